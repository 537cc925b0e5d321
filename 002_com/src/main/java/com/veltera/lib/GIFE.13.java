package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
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

import java.io.File;

// Offset display, the floating window handling, the open-file dialog flow and the helpers
// that enable or disable its controls.
public class GIFE implements VelteraCall, VelteraClass {
	private Throwable EXCEPTION_OBJECT;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private NumericVar LM_SCALE;
	private NumericVar CRT_STATUS;
	private File OBJ_FILE;
	private NumericVar GIFE_FONT;
	private NumericVar WIN_FLOAT;
	private NumericVar HST;
	private NumericVar W_OPEN_FILE_OK;
	private NumericVar EN_CB_CONV;
	private NumericVar EN_EF_ENCRYPT;
	private PicX W_FILE_PATH;
	private PicX W_XML_DIR;
	private PicX W_XML_FILE_PATH;
	private PicX W_FILE_TYPE;
	private PicX W_OPEN_M;
	private PicX W_OPEN_CONV;
	private NumericVar W_ENCRYPT;
	private PicX W_ENCRYPTION_KEY;
	private NumericVar OPENSAVE_STATUS;
	private PicNumEdit W_OFFSET_ED;
	private NumericVar W_OFFSET_DEC;
	private PicX W_OFFSET_HEX;
	private NumericVar IND_COL;
	private NumericVar IND_RIGA;
	private NumericVar LAST_COL_GD1;
	private PicX W_FL_TITLE;
	private NumericVar W_FL_SIZE;
	private NumericVar W_FL_LINES;
	private NumericVar F;
	private NumericVar BACK_CONTROL_ID;
	private BaseGUIControl S_OPEN;
	private BaseGUIControl CB_FTYPE;
	private BaseGUIControl EF_FPATH;
	private BaseGUIControl EF_XMLPATH;
	private BaseGUIControl CB_OPENM;
	private BaseGUIControl LAB_CONV;
	private BaseGUIControl CB_CONV;
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $44$ = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);
	static final PicX $417$ = Factory.getStrLiteral("-dcn");
	static final PicX $415$ = Factory.getStrLiteral("-dcm");
	static final PicX $577$ = Factory.getStrLiteral("mfc");
	static final PicX $578$ = Factory.getStrLiteral("rmc");
	static final PicX $571$ = Factory.getStrLiteral("edit=previous");
	static final PicX $482$ = Factory.getStrLiteral("key.^tab");
	static final PicX $410$ = Factory.getStrLiteral("-dci");
	static final PicX $249$ = Factory.getStrLiteral("-dca (default)");
	static final PicX $425$ = Factory.getStrLiteral("Input");
	static final PicX $419$ = Factory.getStrLiteral("-dcv");
	static final PicX $570$ = Factory.getStrLiteral("edit=next");
	static final PicX $574$ = Factory.getStrLiteral("ctreej");
	static final PicX $414$ = Factory.getStrLiteral("-dcii");
	static final PicX $248$ = Factory.getStrLiteral("relative");
	static final PicX $583$ = Factory.getStrLiteral("Encryption Key is empty");
	static final PicX $418$ = Factory.getStrLiteral("-dcr");
	static final PicX $247$ = Factory.getStrLiteral("jisam");
	static final PicX $588$ = Factory.getStrLiteral("velteRa Efd files (*.xml)|*.xml");
	static final PicX $572$ = Factory.getStrLiteral("Open File");
	static final NumericVar $87$ = Factory.getNumLiteral(20L, 2, 0, false);
	static final PicX $576$ = Factory.getStrLiteral("fscsc");
	static final PicX $580$ = Factory.getStrLiteral("btrieve");
	static final PicX $394$ = Factory.getFigurativeSpace();
	static final PicX $581$ = Factory.getStrLiteral("File Type is empty");
	static final PicX $575$ = Factory.getStrLiteral("visionj");
	static final PicX $246$ = Factory.getStrLiteral("GIFE utility");
	static final PicX $416$ = Factory.getStrLiteral("-dcmi");
	static final PicX $424$ = Factory.getStrLiteral("I-O");
	static final PicX $481$ = Factory.getStrLiteral("key.tab");

	/**
	 * Offset is (row - 1) * 20 + (column - 1), so row 3, column 5 gives 2 * 20 + 4 = 44. Rows and
	 * columns are counted from 1.
	 */
	private final int UPDATE_OFFSET_AND_REGION() throws GotoException {
		W_OFFSET_DEC.set((IND_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue) * $87$.theValue.lnUnscValue + IND_COL.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
		// Move to the matching column in the other half of the grid
		if (IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue) {
			W_OFFSET_DEC.subFromMe(LAST_COL_GD1.tolong());
			IND_COL.set(IND_COL.theValue.lnUnscValue - LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
		}
		else {
			IND_COL.set(IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue, 0, false, false);
		}
		// SET_REGION_COLOR runs after IND_COL has been moved to the matching column, not the
		// clicked one.
		SET_REGION_COLOR();
		W_OFFSET_DEC.moveTo(W_OFFSET_ED);
		// Offset 44 becomes "2C" after upper-casing, which matches the decimal shown in panel 4.
		Functions.dec2Hex(W_OFFSET_DEC.theValue, false).moveTo(W_OFFSET_HEX);
		Functions.upperCase(W_OFFSET_HEX).moveTo(W_OFFSET_HEX);
		// Panel 4 shows the decimal offset and panel 6 the hex offset.
		ScrFactory.getGUIEnviroment().modifyControl(HST)
			.modifyProp("PANEL-INDEX",$44$)
			.modifyProp("PANEL-TEXT",W_OFFSET_ED)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(HST)
			.modifyProp("PANEL-INDEX",$46$)
			.modifyProp("PANEL-TEXT",W_OFFSET_HEX)
			.endModify();
		return 0;
	}

	private final int CREATE_FLOATING_WINDOW() throws GotoException {
		// The current CONTROL_ID is saved here and restored by DESTROY_FLOATING_WINDOW, so the
		// caller gets its focus back.
		CONTROL_ID.moveTo(BACK_CONTROL_ID);
		// While the floating window is open, tab moves to the next field and shift-tab to the
		// previous one.
		Factory.setEnv(new String[]{$481$.toString()}, new String[]{$570$.toString()});
		Factory.setEnv(new String[]{$482$.toString()}, new String[]{$571$.toString()});
		// Callers set W_FL_TITLE, W_FL_SIZE and W_FL_LINES first. The minimum size equals the
		// opening size, so the window can grow but never shrink below it.
		ScrFactory.getGUIDisplayWindow("FLOATING")
			.setGraphical(true)
			.setSizes(W_FL_SIZE)
			.setLines(W_FL_LINES)
			.setTitle(W_FL_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setControlFont(GIFE_FONT)
			.setWithSystemMenu(true)
			.setResizable(true)
			.setMinSize(W_FL_SIZE)
			.setMinLines(W_FL_LINES)
			.setLayoutManager(LM_SCALE)
			.setHandle(WIN_FLOAT)
			.endDisplay();
		return 0;
	}

	private final int DESTROY_FLOATING_WINDOW() throws GotoException {
		// SET_DEFAULT_TAB runs before the window is destroyed, pairing with the key setup in
		// CREATE_FLOATING_WINDOW.
		SET_DEFAULT_TAB();
		ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT);
		// Zeroing CRT_STATUS keeps the status that ended the floating window's loop, such as 27,
		// from reaching the caller.
		CRT_STATUS.setZero();
		BACK_CONTROL_ID.moveTo(CONTROL_ID);
		return 0;
	}

	private final int OPEN_FILE_WINDOW() throws GotoException {
		// W_OPEN_FILE_OK is set to 1 only when IIO_OPEN leaves F nonzero. Every other exit leaves
		// it 0.
		W_OPEN_FILE_OK.setZero();
		// A pending record update is settled before any other file can be chosen.
		VERIFY_EN_UPDATE();
		Factory.cp($572$.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
		W_FL_SIZE.set((long)66);
		W_FL_LINES.set((long)14);
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(S_OPEN).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(CB_FTYPE)
			.modifyUsing(W_FILE_TYPE,"NO_TABLE")
			.modifyProp("ITEM-TO-ADD",$247$)
			.modifyProp("ITEM-TO-ADD",$574$)
			.modifyProp("ITEM-TO-ADD",$575$)
			.modifyProp("ITEM-TO-ADD",$576$)
			.modifyProp("ITEM-TO-ADD",$577$)
			.modifyProp("ITEM-TO-ADD",$578$)
			.modifyProp("ITEM-TO-ADD",$579$)
			.modifyProp("ITEM-TO-ADD",$580$)
			.modifyProp("ITEM-TO-ADD",$248$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_OPENM)
			.modifyUsing(W_OPEN_M,"NO_TABLE")
			.modifyProp("ITEM-TO-ADD",$425$)
			.modifyProp("ITEM-TO-ADD",$424$)
			.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_CONV)
			.modifyUsing(W_OPEN_CONV,"NO_TABLE")
			.modifyProp("ITEM-TO-ADD",$249$)
			.modifyProp("ITEM-TO-ADD",$411$)
			.modifyProp("ITEM-TO-ADD",$412$)
			.modifyProp("ITEM-TO-ADD",$413$)
			.modifyProp("ITEM-TO-ADD",$410$)
			.modifyProp("ITEM-TO-ADD",$414$)
			.modifyProp("ITEM-TO-ADD",$415$)
			.modifyProp("ITEM-TO-ADD",$416$)
			.modifyProp("ITEM-TO-ADD",$417$)
			.modifyProp("ITEM-TO-ADD",$418$)
			.modifyProp("ITEM-TO-ADD",$419$)
			.endModify();
		// Controls are enabled to match the file type before the first accept.
		ABILITATION_P_BOX();
		CONTROL_ID.set((long)1000);
		boolean loopCond = null != null;
		while(!loopCond) {
			ACCEPT_CONTROL.set((long)4);
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The runtime can return several events per accept. The loop repeats until it
					// reports the accept finished, and events with action 2 get no response.
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_OPEN,true,null,accept,false),true,false);
					if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!= 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
// 301 browses for the data file, 302 for the EFD xml, 13 validates and opens, 303 toggles
// encryption. 27, or 96 with event type 1, leaves without opening.
switch(CRT_STATUS.toint()) {
	case 301:
		// Every OPNSAV field is reset so values from an earlier dialog do not carry over.
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// The path is trimmed because the field is padded with spaces.
		OBJ_FILE = new File(W_FILE_PATH.toString().trim());
		// An existing directory is used as the starting folder; otherwise its parent is used. If
		// setting the parent fails, the folder is left blank rather than ending the dialog.
		if (OBJ_FILE.isDirectory()) {
			OPNSAV_DEFAULT_DIR.set(OBJ_FILE.toString());
		} else {
			try {
				OPNSAV_DEFAULT_DIR.set(OBJ_FILE.getParent());
			} catch (Exception e) {
				EXCEPTION_OBJECT = e;
				OPNSAV_DEFAULT_DIR.defaultInitialize();
			}
		}
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX",null,new Object[]{$42$.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Only a positive status means a file was picked. Otherwise the typed path stays
		// unchanged.
		if (OPENSAVE_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			// The chosen name fills the first 256 bytes and the remaining 3840 of the 4096 are
			// space-filled.
			System.arraycopy(OPNSAV_FILENAME.getMemory(),0,W_FILE_PATH.getMemory(),0,256);
			Factory.spl(W_FILE_PATH.getMemory(),256,3840);
			ScrFactory.getGUIEnviroment().modifyControl(EF_FPATH)
				.modifyUsing(W_FILE_PATH,"NO_TABLE")
				.endModify();
			// AFT_FPATH is run as if the user had edited the path field.
			AFT_FPATH();
		}
		break;
	case 302:
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		Factory.cp($588$.getMemory(),OPNSAV_FILTERS.getMemory(),350,512);
		// A blank xml path is seeded from W_XML_DIR, or from the data file path when that is blank
		// too.
		if (Factory.cmp(W_XML_FILE_PATH.getMemory(),0,4096,$394$.getMemory(),0,$394$.length()) == 0) {
			if (Factory.cmp(W_XML_DIR.getMemory(),0,4096,$394$.getMemory(),0,$394$.length()) != 0) {
				System.arraycopy(W_XML_DIR.getMemory(),0,W_XML_FILE_PATH.getMemory(),0,4096);
			}
			else {
				System.arraycopy(W_FILE_PATH.getMemory(),0,W_XML_FILE_PATH.getMemory(),0,4096);
			}
		}
		OBJ_FILE = new File(W_XML_FILE_PATH.toString().trim());
		if (OBJ_FILE.isDirectory()) {
			OPNSAV_DEFAULT_DIR.set(OBJ_FILE.toString());
		} else {
			try {
				OPNSAV_DEFAULT_DIR.set(OBJ_FILE.getParent());
			} catch (Exception e) {
				EXCEPTION_OBJECT = e;
				OPNSAV_DEFAULT_DIR.defaultInitialize();
			}
		}
		try {
			((CobolVar) Factory.call("C$OPENSAVEBOX",null,new Object[]{$42$.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (OPENSAVE_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			System.arraycopy(OPNSAV_FILENAME.getMemory(),0,W_XML_FILE_PATH.getMemory(),0,256);
			Factory.spl(W_XML_FILE_PATH.getMemory(),256,3840);
			ScrFactory.getGUIEnviroment().modifyControl(EF_XMLPATH)
				.modifyUsing(W_XML_FILE_PATH,"NO_TABLE")
				.endModify();
			// The conversion combo and its label are enabled only once an xml file has been
			// picked.
			EN_CB_CONV.set((long)1);
			ScrFactory.getGUIEnviroment().modifyControl(CB_CONV).modifyEnabled(EN_CB_CONV).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LAB_CONV).modifyEnabled(EN_CB_CONV).endModify();
		}
		break;
	case 13:
		// The checks run in order: type, path, then the key when encryption is on. Each failure
		// shows a message and keeps the dialog open.
		if (Factory.cmp(W_FILE_TYPE.getMemory(),0,50,$394$.getMemory(),0,$394$.length()) == 0) {
			ScrFactory.getGUIMessageBox()
				.setText("" + $581$)
				.setTitle($246$)
				.setIcon($42$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			break;
		}
		if (Factory.cmp(W_FILE_PATH.getMemory(),0,4096,$394$.getMemory(),0,$394$.length()) == 0) {
			ScrFactory.getGUIMessageBox()
				.setText("" + $582$)
				.setTitle($246$)
				.setIcon($42$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			break;
		}
		// Only the first 16 bytes of the key are checked for blanks.
		if ((W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) && (Factory.cmp(W_ENCRYPTION_KEY.getMemory(),0,16,$394$.getMemory(),0,$394$.length()) == 0)) {
			ScrFactory.getGUIMessageBox()
				.setText("" + $583$)
				.setTitle($246$)
				.setIcon($42$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
			break;
		}
		IIO_OPEN();
		if (F.tolong() != $6$.theValue.lnUnscValue) {
			W_OPEN_FILE_OK.set((long)1);
			loopCond = true;
		}
		break;
	case 303:
		if (W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			EN_EF_ENCRYPT.set((long)1);
			// When encryption is turned on, CONTROL_ID 1100 is set for the next accept.
			CONTROL_ID.set((long)1100);
		}
		else {
			EN_EF_ENCRYPT.setZero();
		}
		ScrFactory.getGUIEnviroment().display(S_OPEN).endDisplay();
		break;
	case 96:
		if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
			loopCond = true;
		}
		break;
	case 27:
		loopCond = true;
		break;
	default:
		break;
}
		}
		// Every exit from the loop destroys the window, whether or not a file was opened.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}

	private final int CLEAN_GIFE_WINDOW() throws GotoException {
		// The main window's visibility flags are cleared before redisplay, so S_MAIN is shown with
		// them all at zero.
		ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN).modifyTitle($245$).endModify();
		VIS_S_MAIN.setZero();
		VIS_PAGE_1.setZero();
		VIS_PAGE_2.setZero();
		ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
		return 0;
	}

	private final int EV_CBFTYPE() throws GotoException {
		// Controls are recalculated only for events of type $135$.
		if (EVENT_TYPE.tolong() == $135$.theValue.lnUnscValue) {
			ABILITATION_P_BOX();
		}
		return 0;
	}

	/**
	 * The combo's current value is read first, so the rules below act on what is shown on screen.
	 */
	private final int ABILITATION_P_BOX() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CB_FTYPE)
			.getUsing(W_FILE_TYPE,"NO_TABLE")
			.endInquire();
		// The relative record size is enabled only for "relative". The encryption checkbox is
		// enabled only for "jisam", and the key field only when encryption is also on.
		if (Functions.lowerCase(W_FILE_TYPE).compareTo($248$) == 0) {
			EN_EF_RELRECSIZE.set((long)1);
		}
		else {
			EN_EF_RELRECSIZE.setZero();
		}
		if (Functions.lowerCase(W_FILE_TYPE).compareTo($247$) == 0) {
			EN_CH_ENCRYPT.set((long)1);
			if (W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				EN_EF_ENCRYPT.set((long)1);
			}
			else {
				EN_EF_ENCRYPT.setZero();
			}
		}
		else {
			EN_CH_ENCRYPT.setZero();
			EN_EF_ENCRYPT.setZero();
		}
		// The first open-save button needs FILLER$973 to differ from $10$ and the type to be none
		// of $589$, $590$ or $591$. The second button depends only on FILLER$973.
		if ((FILLER$973.compareTo($10$) != 0) && ((Functions.lowerCase(W_FILE_TYPE).compareTo($589$) != 0) && (Functions.lowerCase(W_FILE_TYPE).compareTo($590$) != 0) && (Functions.lowerCase(W_FILE_TYPE).compareTo($591$) != 0))) {
			EN_OPEN_SAVE_BOX.set((long)1);
		}
		else {
			EN_OPEN_SAVE_BOX.setZero();
		}
		if (FILLER$973.compareTo($10$) == 0) {
			EN_OPEN_SAVE_BOX2.setZero();
		}
		else {
			EN_OPEN_SAVE_BOX2.set((long)1);
		}
		ScrFactory.getGUIEnviroment().display(S_OPEN).endDisplay();
		return 0;
	}

	private final int VERIFY_EN_UPDATE() throws GotoException {
		// A pending update asks whether to save first. W_VERIFY_EN_UPDATE stays 1 only while the
		// question is open.
		if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			W_VERIFY_EN_UPDATE.set((long)1);
			// While the message box is up, the cell on control $286$ is highlighted and then
			// cleared.
			if (CONTROL_ID.tolong() == $286$.theValue.lnUnscValue) {
				GD_SET_CELL_COLOR();
			}
			ScrFactory.getGUIMessageBox()
				.setText("" + $592$)
				.setTitle($246$)
				.setType($42$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(MB_GIVING);
			if (CONTROL_ID.tolong() == $286$.theValue.lnUnscValue) {
				GD_UNSET_CELL_COLOR();
				W_NO_CURS.setZero();
			}
			// Answer 1 saves the record. Any other answer discards it by reloading the grid and
			// clearing EN_UPDATE.
			if (MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				UPDATE_REC();
			}
			else {
				RESET_AND_LOAD_GRID();
				EN_UPDATE.setZero();
				if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					EN_NOT_READ_ONLY.set((long)1);
					ABILITATION_BUTTON();
				}
				else {
					ABILITATION_BUTTON_UPDATE();
				}
			}
			W_VERIFY_EN_UPDATE.setZero();
		}
		return 0;
	}

}
