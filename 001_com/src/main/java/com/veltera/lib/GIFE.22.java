package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {

	final static PicX $649$ = Factory.getStrLiteral("7");

	final static PicX $650$ = Factory.getStrLiteral("8");

	final static PicX $651$ = Factory.getStrLiteral("9");

	final static PicX $346$ = Factory.getStrLiteral(" Dec Offset: ");

	final static PicX $527$ = Factory.getStrLiteral("key.tab");

	final static PicX $311$ = Factory.getStrLiteral("A");

	final static PicX $117$ = Factory.getStrLiteral("B");

	final static PicX $122$ = Factory.getStrLiteral("C");

	final static PicX $112$ = Factory.getStrLiteral("D");

	final static PicX $652$ = Factory.getStrLiteral("E");

	final static NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);

	final static NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);

	final static NumericVar $43$ = Factory.getNumLiteral(3L, 1, 0, false);

	final static NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);

	final static NumericVar $47$ = Factory.getNumLiteral(7L, 1, 0, false);

	final static PicX $113$ = Factory.getStrLiteral("F");

	final static PicX $654$ = Factory.getStrLiteral("edit=previous");

	final static PicX $528$ = Factory.getStrLiteral("key.^tab");

	final static PicX $653$ = Factory.getStrLiteral("edit=next");

	final static PicX $343$ = Factory.getStrLiteral("0");

	final static PicX $342$ = Factory.getStrLiteral("1");

	final static PicX $644$ = Factory.getStrLiteral("2");

	final static NumericVar $279$ = Factory.getNumLiteral(212L, 3, 0,
			false);

	final static NumericVar $280$ = Factory.getNumLiteral(213L, 3, 0,
			false);

	final static PicX $645$ = Factory.getStrLiteral("3");

	final static PicX $347$ = Factory.getStrLiteral(" Hex Offset: ");

	final static PicX $646$ = Factory.getStrLiteral("4");

	final static PicX $647$ = Factory.getStrLiteral("5");

	final static NumericVar $87$ = Factory.getNumLiteral(20L, 2, 0, false);

	final static PicX $648$ = Factory.getStrLiteral("6");

	private NumericVar RETURN_CODE;

	private NumericVar CONTROL_ID;

	private NumericVar LM_SCALE;

	private NumericVar CRT_STATUS;

	private NumericVar GIFE_FONT;

	private NumericVar WIN_FLOAT;

	private NumericVar H_MENU;

	private NumericVar HST;

	private NumericVar HEX_VALUE_OK;

	private PicX CHAR_HEX;

	private NumericVar VAR_RADIO_VIEW;

	private PicNumEdit W_OFFSET_ED;

	private NumericVar W_OFFSET_DEC;

	private PicX W_OFFSET_HEX;

	private NumericVar IND_COL;

	private NumericVar IND_RIGA;

	private NumericVar LAST_COL_GD1;

	private NumericVar CURR_GD;

	private PicX W_FL_TITLE;

	private NumericVar W_FL_SIZE;

	private NumericVar W_FL_LINES;

	private NumericVar TAB_C_PAGE;

	private NumericVar BACK_CONTROL_ID;

	private PicX WRK_PANEL;

	private BaseGUIControl LB_A;

	private BaseGUIControl LB_H;

	private BaseGUIControl RBVIEW;

	// Sets HEX_VALUE_OK to 1 when the first character of CHAR_HEX is 0-9 or A-F, else to 0.
	private final int VERIFY_HEX_VALUE() throws GotoException {
		if (Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $343$.getMemory(), 0,
				$343$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $342$.getMemory(),
						0, $342$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $644$.getMemory(),
						0, $644$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $645$.getMemory(),
						0, $645$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $646$.getMemory(),
						0, $646$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $647$.getMemory(),
						0, $647$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $648$.getMemory(),
						0, $648$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $649$.getMemory(),
						0, $649$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $650$.getMemory(),
						0, $650$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $651$.getMemory(),
						0, $651$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $311$.getMemory(),
						0, $311$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $117$.getMemory(),
						0, $117$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $122$.getMemory(),
						0, $122$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $112$.getMemory(),
						0, $112$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $652$.getMemory(),
						0, $652$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $113$.getMemory(),
						0, $113$.length()) != 0) {
			HEX_VALUE_OK.setZero();
		} else {
			HEX_VALUE_OK.set(1L);
		}
		return 0;
	}

	/**
	 * Acts only on tab page 1. It highlights the label of the current grid, sets the view radio to
	 * match and swaps which of menu items 212 and 213 gets w$menu op 6 and which gets op 7. RBVIEW
	 * is redisplayed on every page.
	 */
	private final int CHANGE_LABEL_COLOR_AND_RADIO() throws GotoException {
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				VAR_RADIO_VIEW.set(1L);
				ScrFactory.getGUIEnviroment().modifyControl(LB_A)
						.modifyColor($43$.theValue.intValue()).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(LB_H)
						.modifyColor($41$.theValue.intValue()).endModify();
				try {
					// The checked CallOverflowException is wrapped because this method declares
					// only GotoException. RETURN_CODE keeps only the result of the last call.
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
							$46$.byVal(), H_MENU.byRef(), $279$.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
				try {
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
							$47$.byVal(), H_MENU.byRef(), $280$.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			} else {
				VAR_RADIO_VIEW.set(2L);
				ScrFactory.getGUIEnviroment().modifyControl(LB_H)
						.modifyColor($43$.theValue.intValue()).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(LB_A)
						.modifyColor($41$.theValue.intValue()).endModify();
				try {
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
							$47$.byVal(), H_MENU.byRef(),
							$279$.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
				try {
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
							$46$.byVal(), H_MENU.byRef(), $280$.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}

			}
		}
		ScrFactory.getGUIEnviroment().display(RBVIEW)
				.endDisplay();
		return 0;
	}

	/**
	 * Computes the byte offset from a 1-based row and column, 20 bytes per row: row 3, column 5
	 * gives (3-1)*20 + 5-1 = 44. Columns above LAST_COL_GD1 belong to the second grid, so that
	 * width is taken back off the offset; IND_COL is then moved to the matching column of the
	 * other grid (e.g. with LAST_COL_GD1 = 20, column 25 becomes 5 and column 5 becomes 25).
	 */
	private final int UPDATE_OFFSET_AND_REGION() throws GotoException {
		W_OFFSET_DEC.set((IND_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue)
				* $87$.theValue.lnUnscValue + IND_COL.theValue.lnUnscValue
				- $41$.theValue.lnUnscValue, 0, false,false);
		if (IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue) {
			W_OFFSET_DEC.subFromMe(LAST_COL_GD1.tolong());
			IND_COL.set(IND_COL.theValue.lnUnscValue
					- LAST_COL_GD1.theValue.lnUnscValue, 0, false,false);
		} else {
			IND_COL.set(IND_COL.theValue.lnUnscValue
					+ LAST_COL_GD1.theValue.lnUnscValue, 0, false,false);
		}
		// Runs with IND_COL already moved to the other grid's column.
		SET_REGION_COLOR();
		W_OFFSET_DEC.moveTo(W_OFFSET_ED);
		Functions.dec2Hex(W_OFFSET_DEC.theValue, false).moveTo(W_OFFSET_HEX);
		// Hex text is forced to upper case, so offset 44 shows as 2C.
		Functions.upperCase(W_OFFSET_HEX).moveTo(W_OFFSET_HEX);
		// STRING does not clear the rest of its target, so the panel text is reset first;
		// otherwise a longer earlier value would leave trailing characters.
		WRK_PANEL.defaultInitialize();
		WRK_PANEL.stringByte(new CobolVar[] { $346$,
				Functions.trim(W_OFFSET_ED) }, new CobolVar[] { null, null },
				new boolean[] { false, false }, null, false);
		// Panel 2 shows the decimal offset and panel 3 the hex offset.
		ScrFactory.getGUIEnviroment().modifyControl(HST)
				.modifyProp("PANEL-INDEX", $42$)
				.modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
		WRK_PANEL.defaultInitialize();
		WRK_PANEL.stringByte(new CobolVar[] { $347$,
				Functions.trim(W_OFFSET_HEX) }, new CobolVar[] { null, null },
				new boolean[] { false, false }, null, false);
		ScrFactory.getGUIEnviroment().modifyControl(HST)
				.modifyProp("PANEL-INDEX", $43$)
				.modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
		return 0;
	}

	private final int CREATE_FLOATING_WINDOW() throws GotoException {
		// Saves CONTROL_ID so DESTROY_FLOATING_WINDOW can restore it after the window's own
		// accepts.
		CONTROL_ID.moveTo(BACK_CONTROL_ID);
		// While the window is open, Tab and Shift-Tab move to the next and previous field.
		Factory.setEnv(new String[] { $527$.toString() },
				new String[] { $653$.toString() });
		Factory.setEnv(new String[] { $528$.toString() },
				new String[] { $654$.toString() });
		// The minimum size equals the opening size, so the window can grow but never shrink below
		// it.
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSizes(W_FL_SIZE).setLines(
				W_FL_LINES).setTitle(W_FL_TITLE).setTitlePosition(2).setBackLow(
				true).setControlFont(GIFE_FONT).setWithSystemMenu(true).setResizable(true).setMinSize(W_FL_SIZE).setMinLines(
				W_FL_LINES).setLayoutManager(LM_SCALE).setHandle(
				WIN_FLOAT).endDisplay();
		return 0;
	}

	private final int DESTROY_FLOATING_WINDOW() throws GotoException {
		// Tab keys are reset before the window is destroyed.
		SET_DEFAULT_TAB();
		ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT);
		// The caller resumes with a zero CRT_STATUS and the CONTROL_ID saved by
		// CREATE_FLOATING_WINDOW.
		CRT_STATUS.setZero();
		BACK_CONTROL_ID.moveTo(CONTROL_ID);
		return 0;
	}
}
