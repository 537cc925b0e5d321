package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Monitor;
import com.veltera.rts.StopRunException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Panel that lists the clients reported by A$LIST-USERS in the GD_USERS grid and can refresh that
 * list automatically through a separate thread.
 */
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private NumericVar CH_REFRESH;
	private NumericVar TH_AUTOREFRESH;
	private NumericVar W_RIGA;
	private NumericVar ULIST;
	private NumericVar BMP_BOTTONI;
	private NumericVar N;
	private PicNumEdit NZ;
	private NumericVar CH_AUTO_VAL;
	private PicX UID;
	private PicX UNAME;
	private PicX UADDR;
	private PicX UCOMP;
	private PicX PID;
	private PicX PROG;
	private PicX U_TYPE;
	private PicX U_LOGIN;
	private PicN U_LOGINN;
	private NumericVar PID_CHECK;
	private PicX SELF_UNAME;
	private PicX GD_REC;
	private PicX GD_ICON;
	private PicNumEdit GD_PID;
	private PicX GD_LOGIN;
	private PicX GD_USER;
	private PicX GD_UADDR;
	private PicX GD_UCOMP;
	private PicX GD_PROG;
	private PicX GD_STK_ICON;
	private PicX GD_USRINF;
	private NumericVar MULTITASKING;
	private NumericVar VIS_GD_THREADS;
	private NumericVar ROW_COUNT;
	private PicX REPOS_CHECK_VALUE;
	private NumericVar FLG_REPOS;
	private PicN CLIENTDATE_OP;
	private NumericVar FLG_CAN_SEND_MSG;
	private PicX GD_USRINF_HTML;
	private NumericVar LF_COUNT;
	private BaseGUIControl EF_NUM_CLIENTS;
	private BaseGUIControl GD_USERS;
	static final PicX $615$ = Factory.getStrLiteral("ASA$GADMIN");
	static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $69$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $70$ = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX $140$ = Factory.getStrLiteral("F");
	static final PicX $599$ = Factory.getStrLiteral("Host name");
	static final PicX $597$ = Factory.getStrLiteral("User");
	static final PicX $617$ = Factory.getStrLiteral("CPK");
	static final PicX $626$ = Factory.getStrLiteral("<html>");
	static final PicX $623$ = Factory.getStrLiteral("<html>"
			+ "Stack not available for velteRa's utilities" + "</html>");
	static final PicX $611$ = Factory.getStrLiteral("Standard Client");
	static final PicX $602$ = Factory.getStrLiteral("User information");
	static final PicX $621$ = Factory.getStrLiteral("JDBC2FD");
	static final PicX $628$ = Factory.getStrLiteral(new byte[] { 10 });
	static final PicX $619$ = Factory.getStrLiteral("ISL");
	static final PicX $622$ = Factory.getStrLiteral("XML2WRK");
	static final PicX $558$ = Factory.getStrLiteral("0");
	static final PicX $596$ = Factory.getStrLiteral("Login time");
	static final PicX $608$ = Factory.getStrLiteral("] ");
	static final PicX $462$ = Factory.getStrLiteral("1");
	static final PicX $612$ = Factory.getStrLiteral("2");
	static final PicX $604$ = Factory.getStrLiteral("User ");
	static final PicX $609$ = Factory.getStrLiteral("3");
	static final PicX $613$ = Factory.getStrLiteral("File server");
	static final NumericVar $83$ = Factory.getNumLiteral(16L, 2, 0, false);
	static final NumericVar $113$ = Factory.getNumLiteral(19L, 2, 0, false);
	static final PicX $618$ = Factory.getStrLiteral("GIFE");
	static final NumericVar $114$ = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar $115$ = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar $119$ = Factory.getNumLiteral(25L, 2, 0, false);
	static final PicX $625$ = Factory.getStrLiteral("<html>Stack not available as the current JVM doesn't provide a runtime instrumentation</html>");
	static final PicX $614$ = Factory.getStrLiteral("<html>Stack not available for File server's clients</html>");
	static final PicX $312$ = Factory.getFigurativeSpace();
	static final PicX $610$ = Factory.getStrLiteral("Web Client");
	static final PicX $595$ = Factory.getStrLiteral("TID");
	static final PicX $607$ = Factory.getStrLiteral("[");
	static final PicX $630$ = Factory.getStrLiteral("<br>");
	static final PicX $616$ = Factory.getStrLiteral("COBFILEIO");
	static final PicX $624$ = Factory.getStrLiteral("<html>Click on this icon or press Enter<br>" + "in order to show the stack of the<br>" + "threads started by this Client" + "</html>");
	static final PicX $598$ = Factory.getStrLiteral("Host address");
	static final PicX $306$ = Factory.getStrLiteral("e");
	
	/**
	 * Rebuilds GD_USERS from scratch on every call and keeps the selection on the same client when
	 * that client is still listed.
	 */
	private final int LOAD_LIST() throws GotoException {
		// The cursor row and its column 2 value are read before RESET-GRID clears the grid, so the
		// same client can be found again after the reload.
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp(
				"CURSOR-Y", W_RIGA).endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(
				GD_USERS.at(new int[] { W_RIGA.theValue.intValue(), 2 }))
				.getProp("CELL-DATA", REPOS_CHECK_VALUE).endInquire();
		// MASS-UPDATE stays on while the grid is rebuilt and is switched off only after the last
		// row is added.
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp(
				"MASS-UPDATE", $68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp(
				"RESET-GRID", $68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 1 })).modifyProp("CELL-DATA",
				$594$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", $595$)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 3 })).modifyProp("CELL-DATA",
				$596$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 4 })).modifyProp("CELL-DATA",
				$597$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 5 })).modifyProp("CELL-DATA",
				$598$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 6 })).modifyProp("CELL-DATA",
				$599$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 7 })).modifyProp("CELL-DATA",
				$600$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 8 })).modifyProp("CELL-DATA",
				$601$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 9 })).modifyProp("CELL-DATA",
				$602$).endModify();
		// Records are added from row 2 because row 1 holds the headings set above.
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp(
				"INSERTION-INDEX", $69$).endModify();
		ROW_COUNT.set(1L);
		FLG_REPOS.set(0L);
		try {
			((CobolVar)Factory.call("A$LIST-USERS",null,new Object[]{$68$.byVal() })).moveTo(ULIST);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// A handle below 1 from operation 1 means the list could not be opened, so the user is
		// told and the program exits.
		if (ULIST.tolong() < $68$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
					.setText("" + $604$ + SELF_UNAME + $605$)
					.setTitle($429$).setIcon($70$).setAcceptTimeout(null).isCp(false)
					.show(null);
			EXIT_PGM();
		}
		// The condition is always true. The loop ends only when A$LIST-USERS operation 2 returns
		// 0.
		while ($68$.theValue.lnUnscValue != $69$.theValue.lnUnscValue) {
			// Cleared for every client so values from the previous record cannot leak into this
			// row.
			GD_ICON.defaultInitialize();
			GD_PID.defaultInitialize();
			GD_LOGIN.defaultInitialize();
			GD_USER.defaultInitialize();
			GD_UADDR.defaultInitialize();
			GD_UCOMP.defaultInitialize();
			GD_PROG.defaultInitialize();
			GD_STK_ICON.defaultInitialize();
			GD_USRINF.defaultInitialize();
			try {
				RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[]{$69$.byVal(),ULIST.byRef(),UID.byRef(),UNAME.byRef(),UADDR.byRef(),UCOMP.byRef(),PID.byRef(),PROG.byRef(),U_TYPE.byRef(),U_LOGIN.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			if (RETURN_CODE.tolong() == $33$.theValue.lnUnscValue)
				break;
			try {
				RETURN_CODE.set(Factory.call("A$USERINFO",null,new Object[]{$69$.byVal(),GD_USRINF.byRef(),PID.byRef()}));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}
			PID.moveTo(GD_PID).moveTo(PID_CHECK);
			U_LOGIN.moveTo(U_LOGINN);
			$140$.moveTo(CLIENTDATE_OP);
			// The login time goes to CLIENTDATE with operation "F", and the value returned in
			// U_LOGINN is what the grid shows.
			try {
				RETURN_CODE.set(Factory.clientCall("CLIENTDATE", new CobolVar[]{CLIENTDATE_OP.byRef(),U_LOGINN.byRef()}));
			} catch (CallOverflowException e2) {
				throw new WrapperException(e2);
			}
			U_LOGINN.moveTo(GD_LOGIN);
			GD_USER.defaultInitialize();
			GD_USER.string(new CobolVar[] {$607$,UID,$608$,UNAME},new CobolVar[] { null, null, null, null },new boolean[] { false, false, false, false },null,false);
			UADDR.moveTo(GD_UADDR);
			UCOMP.moveTo(GD_UCOMP);
			PROG.moveTo(GD_PROG);
			ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp(
					"RECORD-TO-ADD", GD_REC).endModify();
			// ROW_COUNT starts at 1 for the heading row. After this increment it is the grid row
			// of the record just added, and every per-cell change below uses it.
			ROW_COUNT.addToMe(1L);
			// When this row's PID matches the saved value, the cursor follows it. FLG_REPOS then
			// skips the fallback to the first row after the loop.
			if (GD_PID.compareTo(REPOS_CHECK_VALUE) == 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
						.modifyProp("CURSOR-Y", ROW_COUNT).endModify();
				FLG_REPOS.set(1L);
			}
			if ((U_TYPE.compareTo($462$) != 0)
					& (U_TYPE.compareTo($609$) != 0)) {
				ScrFactory.getGUIEnviroment().modifyControl(
						GD_USERS.at(new int[] { ROW_COUNT.theValue.intValue(),
								1 })).modifyProp("BITMAP", BMP_BOTTONI).modifyProp(
						"BITMAP-WIDTH", $83$).modifyProp("BITMAP-NUMBER", $115$)
						.modifyProp("BITMAP-TRAILING", $68$).modifyProp(
								"CELL-HINT", $611$).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(
						GD_USERS.at(new int[] { ROW_COUNT.theValue.intValue(),
								1 })).modifyProp("BITMAP", BMP_BOTTONI).modifyProp(
						"BITMAP-WIDTH", $83$).modifyProp("BITMAP-NUMBER", $114$)
						.modifyProp("BITMAP-TRAILING", $68$).modifyProp(
								"CELL-DATA", $242$).modifyProp(
								"CELL-HINT", $610$).endModify();
			}
			// Types "2" and "3" store 0 in column 1's hidden data; every other type stores 1.
			if ((U_TYPE.compareTo($612$)) == 0
					| (U_TYPE.compareTo($609$) == 0))
				FLG_CAN_SEND_MSG.set(0L);
			else
				FLG_CAN_SEND_MSG.set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(
					GD_USERS.at(new int[] { ROW_COUNT.theValue.intValue(), 1 }))
					.modifyProp("HIDDEN-DATA", FLG_CAN_SEND_MSG).endModify();
			// Column 8 hints need VIS_GD_THREADS at 1. Among programs outside the listed names,
			// only types "0" and "1" get the stack bitmap and click hint. Other types leave column
			// 8 without a hint.
			if (VIS_GD_THREADS.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				if (GD_PROG.compareTo($613$) == 0) {
					ScrFactory.getGUIEnviroment().modifyControl(
							GD_USERS.at(new int[] {
									ROW_COUNT.theValue.intValue(),
									8 })).modifyProp("CELL-HINT",
							$614$).endModify();
				} else if ((GD_PROG.compareTo($0$) != 0)
						&& (GD_PROG.compareTo($615$) != 0)
						&& (GD_PROG.compareTo($616$) != 0)
						&& (GD_PROG.compareTo($617$) != 0)
						&& (GD_PROG.compareTo($618$) != 0)
						&& (GD_PROG.compareTo($619$) != 0)
						&& (GD_PROG.compareTo($620$) != 0)
						&& (GD_PROG.compareTo($621$) != 0)
						&& (GD_PROG.compareTo($622$) != 0)) {
					if ((U_TYPE.compareTo($558$) == 0)
							|| (U_TYPE.compareTo($462$) == 0)) {
						ScrFactory.getGUIEnviroment().modifyControl(
								GD_USERS.at(new int[] {
										ROW_COUNT.theValue.intValue(),
										8 }))
								.modifyProp("BITMAP", BMP_BOTTONI).modifyProp(
										"BITMAP-WIDTH", $83$).modifyProp(
										"BITMAP-NUMBER", $113$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(
								GD_USERS.at(new int[] {
										ROW_COUNT.theValue.intValue(),
										8 }))
								.modifyProp("CELL-HINT", $624$).endModify();
					}
				} else {
					ScrFactory.getGUIEnviroment().modifyControl(
							GD_USERS.at(new int[] {
									ROW_COUNT.theValue.intValue(),
									8 })).modifyProp("CELL-HINT",
							$623$).endModify();
				}
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(
						GD_USERS.at(new int[] {
								ROW_COUNT.theValue.intValue(),
								8 })).modifyProp("CELL-HINT",
						$625$).endModify();
			}
			// Only clients whose info has non-space bytes in the 1024 bytes at offset 258 of
			// GD_USRINF get a column 9 hint. The HTML copy is built here, before GD_USRINF is cut
			// down below, so the hint keeps the whole text.
			if(Factory.cmp(GD_USRINF.getMemory(), 258, 1024, $312$.getMemory(), 0, $312$.length()) != 0) {
				GD_USRINF_HTML.defaultInitialize();
				GD_USRINF_HTML.string(
						new CobolVar[] {$626$,GD_USRINF,$627$},
						new CobolVar[] {$312$,$312$,$312$},
						new boolean[] {true,true,true},
						null,
						false);
				LF_COUNT.defaultInitialize();
				// Counts the occurrences of $628$. The cell text and bitmap change below only when
				// there is at least one.
				GD_USRINF.inspect(new NumericVar[] {
						LF_COUNT },
						new int[] { 1 },
						new CobolVar[] { $628$ },
						new CobolVar[] { null },
						new CobolVar[] { null },
						new boolean[] { false } );
				if(LF_COUNT.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
					try {
						// In the HTML copy each $628$ becomes "<br>", so the hint shows separate
						// lines.
						RETURN_CODE.set(Factory.call("C$REPLACE_ALL", null,new Object[] {
								GD_USRINF_HTML.byRef(),
								$628$.byVal(),
								$630$.byVal()}));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					LF_COUNT.defaultInitialize();
					// LF_COUNT is reset and recounted with $628$ as the delimiter, which gives the
					// length kept in the cell.
					GD_USRINF.inspect(new NumericVar[] {
							LF_COUNT },
							new int[] { 4 },
							new CobolVar[] { null },
							new CobolVar[] { $628$ },
							new CobolVar[] { null },
							new boolean[] { false } );
					// Space-fills GD_USRINF from position LF_COUNT+1 onward. With LF_COUNT at 10,
					// positions 11 to the end become spaces, so the cell shows only the leading
					// part while the hint still holds the rest.
					Factory.subMv(Factory.SPACE,GD_USRINF,LF_COUNT.theValue.add($68$.theValue).intValue(),0,true);
					ScrFactory.getGUIEnviroment().modifyControl(
							GD_USERS.at(new int[] {
									ROW_COUNT.theValue.intValue(),
									9 })).modifyProp("CELL-DATA", GD_USRINF) .modifyProp("BITMAP", BMP_BOTTONI).modifyProp(
									"BITMAP-WIDTH", $83$).modifyProp("BITMAP-NUMBER", $119$)
									.modifyProp("BITMAP-TRAILING", $68$).endModify();
				}
				ScrFactory.getGUIEnviroment().modifyControl(
						GD_USERS.at(new int[] {
								ROW_COUNT.theValue.intValue(),
								9 })).modifyProp("CELL-HINT", GD_USRINF_HTML ).endModify();
			}
		}
		try {
			// Operation 3 releases the list handle obtained by operation 1.
			RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[]{$70$.byVal(),ULIST.byRef()}));
		} catch (CallOverflowException e3) {
			throw new WrapperException(e3);
		}
		
		// Fine ciclo
		ROW_COUNT.moveTo(W_RIGA);
		// Data rows only, without the heading. With 5 clients ROW_COUNT ends at 6 and N is 5.
		N.set(W_RIGA.theValue.lnUnscValue - $68$.theValue.lnUnscValue, 0, false, false);
		N.moveTo(NZ);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_CLIENTS)
				.modifyUsing(NZ, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("MASS-UPDATE", $33$).endModify();
		// A single listed client, or MULTITASKING at 1, takes the WALL_DISABLED path.
		if((N.theValue.lnUnscValue == $68$.theValue.lnUnscValue) || (MULTITASKING.theValue.lnUnscValue == $68$.theValue.lnUnscValue)) {
			WALL_DISABLED();
		} else {
			WALL_ENABLED();
		}
		// Without a match the cursor goes to the model row shown at view row 2. That is the first
		// data row in the grid's current display order.
		if(FLG_REPOS.compareTo($68$) !=0) {
			ScrFactory.getGUIEnviroment().inquireControl(
					GD_USERS.at(new int[] {
							2,
							1 })).getProp("VIEW-TO-MODEL-Y", W_RIGA).endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("CURSOR-Y", W_RIGA).endModify();
		} else {
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp(
					"CURSOR-Y", W_RIGA).endInquire();
		}
		SELEZIONA_GD_USERS();
		return 0;
	}
	
	/**
	 * Starts or stops the auto refresh thread to match CH_REFRESH. A zero TH_AUTOREFRESH means no
	 * refresh thread is recorded.
	 */
	private final int REFRESH_AUTO() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CH_REFRESH).getUsing(
				CH_AUTO_VAL, "NO_TABLE").endInquire();
		if (CH_AUTO_VAL.theValue.lnUnscValue == $68$.theValue.lnUnscValue) { 
			if (TH_AUTOREFRESH.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
				// Occorre attivare il thread
				new Monitor(TH_AUTOREFRESH,Factory.getCurrentMonitor()) {
				    // The caller and its parameters are captured here, on the starting thread, and
				    // pushed onto the new thread's call stack. This lets TIMEOUT_AUTOREFRESH run
				    // with the same calling context.
				    final Object caller = Factory.peekCall(1);
				    final Object[] callerArgs = Factory.peekCallParams();
				    @Override
                    public void launch() {
				    	// A StopRunException ends the thread silently; any other Throwable is
				    	// shown in an error box.
				    	try {
							Factory.activeCallsPush(caller, callerArgs);
				    		TIMEOUT_AUTOREFRESH();
							Factory.activeCallsPop();
				    	} catch (StopRunException e) {
				    	} catch (Throwable e) {
				    		ErrorBox.show(e); 
				    	}
				    }
				}.start();
			}
		} else {
			if (TH_AUTOREFRESH.theValue.lnUnscValue != $33$.theValue.lnUnscValue) {
				// Occorre "distruggere" il thread
				Factory.send(TH_AUTOREFRESH, $306$, false);
				try {
					// Waits for the thread to end after sending it "e". A ThreadException is
					// ignored and the handle is still zeroed, so checking the box again starts a
					// fresh thread.
					Factory.waitEnd(TH_AUTOREFRESH, false, null, null, null,null);
				} catch (ThreadException e) {
				}
				TH_AUTOREFRESH.setZero();
			}
		}
		return 0;
	}


}
