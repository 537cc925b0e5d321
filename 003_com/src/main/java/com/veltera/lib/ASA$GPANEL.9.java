package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

// Adds and deletes password rows in the password grid, and restores the panel's environment and
// releases its fonts, menus and bitmaps on exit. These members are declared elsewhere in the class:
//   private final int ABIL_SAVE_PWD() throws GotoException
//   private final int SAVE_INFOGUI() throws GotoException
//   private final int REFRESH_AUTO() throws GotoException
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {

	
	private NumericVar RETURN_CODE;
	private NumericVar MENU_HANDLE;
	private PicX EVENT_STATUS;
	private PicX SCREEN_CONTROL;
	private NumericVar CRT_STATUS;
	private NumericVar H_WIN;
	private NumericVar CH_REFRESH;
	private NumericVar FONT_FIXED;
	private NumericVar LABEL_FONT;
	private NumericVar TH_BEFTIME;
	private NumericVar W_RIGA;
	private NumericVar BMP_BOTTONI;
	private NumericVar BMP_FLOATING;

	
	private NumericVar FLAG_PWD_UPD;
	private PicX KEYF3;
	private PicX KEYF4;
	private PicX KEYF5;
	private PicX KEYF6;
	private PicX KEYF7;
	private PicX KEYF8;
	private PicX KEYESC;
	private PicX COLORMAP_DEF;
	private PicX COLORMAP_HIGH;
	private PicX COLORMAP_LOW;
	private NumericVar POP_MNU_CLIENTS;
	private NumericVar POP_MNU_USERS;
	private NumericVar POP_MNU_THREADS;
	private NumericVar GD_PWD_ROW;
	private BaseGUIControl GD_PWD;
	static final PicX $481$ = Factory.getStrLiteral("key.f6");
	static final NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $69$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX $480$ = Factory.getStrLiteral("key.f5");
	static final PicX $483$ = Factory.getStrLiteral("key.f8");
	static final PicX $485$ = Factory.getStrLiteral("colormap.high");
	static final PicX $477$ = Factory.getStrLiteral("key.escape");
	static final PicX $482$ = Factory.getStrLiteral("key.f7");
	static final PicX $486$ = Factory.getStrLiteral("colormap.low");
	static final PicX $484$ = Factory.getStrLiteral("colormap.default");
	static final PicX $479$ = Factory.getStrLiteral("key.f4");
	static final PicX $478$ = Factory.getStrLiteral("key.f3");
	static final NumericVar $124$ = Factory.getNumLiteral(30L, 2, 0, false);
	/**
	 * Deletes the grid row at GD_PWD_ROW only when it lies between 2 and LAST-ROW. Any other value
	 * leaves the grid untouched.
	 */
	private final int DELETE_PWD_ROW() throws GotoException {
		if(true) {
			// LAST-ROW is read fresh on each call, so the upper bound reflects rows added or
			// deleted since the last call.
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
			if(true) {/* IF */
				// the first row is never deleted
				if(GD_PWD_ROW.theValue.lnUnscValue <= W_RIGA.theValue.lnUnscValue
				&&	GD_PWD_ROW.theValue.lnUnscValue > $68$.theValue.lnUnscValue) {/* IF */
					if(true) {/* MANIPULATE */
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", GD_PWD_ROW).endModify();
					}if(true) {/* IF */
						// After deleting the last row, for example row 5 of 5, the cursor moves to
						// row 4. Otherwise it stays on the same row number, which now holds the
						// row that followed.
						if(GD_PWD_ROW.theValue.lnUnscValue == W_RIGA.theValue.lnUnscValue) {/* IF */
							if(true) {/* MANIPULATE */
								ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($68$.theValue).intValue(), 18, 0, false)).endModify();
							}
						} else {/* ELSE */if(true) {/* MANIPULATE */
							ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", GD_PWD_ROW).endModify();
						}
						} if(true) {/* IF */
							// ABIL_SAVE_PWD runs only while FLAG_PWD_UPD is 0. Later deletes find
							// the flag at 1 and skip it.
							if(FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {/* IF */
								{/* PERFORM */
									FLAG_PWD_UPD.set(1L);
									this.ABIL_SAVE_PWD();
								}
							}
						}
					}
				}
			}
		} return 0;
	}
	/**
	 * LAST-ROW is read before INSERT-ROWS, so the new row is LAST-ROW + 1 (for example, 4 becomes
	 * 5), and the cursor goes to column 1 of it.
	 */
	private final int ADD_PWD_ROW() throws GotoException {
		if(true) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
			if(true) {/* MANIPULATE */
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERT-ROWS", $68$).endModify();
			}if(true) {/* MANIPULATE */
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", Factory.getNumLiteral(W_RIGA.theValue.add($68$.theValue).intValue(), 18, 0, false)).modifyProp("Y", Factory.getNumLiteral(W_RIGA.theValue.add($68$.theValue).intValue(), 18, 0, false)).modifyProp("CURSOR-X", $68$).modifyProp("X", $68$).endModify();
			}if(true) {/* MANIPULATE */
				// The action value 30 is sent together with CRT_STATUS, SCREEN_CONTROL and
				// EVENT_STATUS, and only after the cursor has been placed on the new row.
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $124$).endModify();
			}
		} return 0;
	}

	/**
	 * This method never returns normally. Every path ends by throwing GobackException, so the int
	 * result is never produced.
	 */
	private final int EXIT_PGM() throws GotoException {
		// Puts back the key and colormap settings held in KEYF3 through COLORMAP_LOW.
		Factory.setEnv(new String[]{$478$.toString()}, new String[]{KEYF3.toString()});
		Factory.setEnv(new String[]{$479$.toString()}, new String[]{KEYF4.toString()});
		Factory.setEnv(new String[]{$480$.toString()}, new String[]{KEYF5.toString()});
		Factory.setEnv(new String[]{$481$.toString()}, new String[]{KEYF6.toString()});
		Factory.setEnv(new String[]{$482$.toString()}, new String[]{KEYF7.toString()});
		Factory.setEnv(new String[]{$483$.toString()}, new String[]{KEYF8.toString()});
		Factory.setEnv(new String[]{$477$.toString()}, new String[]{KEYESC.toString()});
		Factory.setEnv(new String[]{$484$.toString()}, new String[]{COLORMAP_DEF.toString()});
		Factory.setEnv(new String[]{$485$.toString()}, new String[]{COLORMAP_HIGH.toString()});
		Factory.setEnv(new String[]{$486$.toString()}, new String[]{COLORMAP_LOW.toString()});

		// The CH_REFRESH control is set to 0 and REFRESH_AUTO is performed only when TH_BEFTIME is
		// positive.
		if(TH_BEFTIME.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {/* IF */
			if(true) {/* MANIPULATE */
				ScrFactory.getGUIEnviroment().modifyControl(CH_REFRESH).modifyFrom($33$).endModify();
			}{/* PERFORM */
				this.REFRESH_AUTO();
			}
		}

		{/* PERFORM */
			// SAVE_INFOGUI runs while H_WIN still exists.
			this.SAVE_INFOGUI();
		}if(true) {/* DESTROY-DIALOG */
			ScrFactory.getGUIEnviroment().destroy(H_WIN);
		}{/* CALL */
			try {
				// Opcode 2 is passed by value and each handle by reference. Each call overwrites
				// RETURN_CODE. A CallOverflowException is rethrown wrapped in WrapperException,
				// which ends the exit before the remaining releases run.
				RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{$69$.byVal(), BMP_BOTTONI.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{$69$.byVal(), BMP_FLOATING.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$69$.byVal(), MENU_HANDLE.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$69$.byVal(), POP_MNU_CLIENTS.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$69$.byVal(), POP_MNU_THREADS.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$69$.byVal(), POP_MNU_USERS.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}if(true) {/* DESTROY-FONT */
			ScrFactory.getGUIEnviroment().destroy(FONT_FIXED);
		}if(true) {/* DESTROY-FONT */
			ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
		}
		// RETURN_CODE is forced to 0, so the results of the W$BITMAP and W$MENU calls are not
		// passed on.
		RETURN_CODE.set($33$);
		throw GobackException.go;
	}
}
