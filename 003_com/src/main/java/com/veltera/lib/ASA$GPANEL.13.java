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
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE;
	private NumericVar FLAG_PWD_UPD;
	private NumericVar MB_RETURN;
	private NumericVar N;
	private PicNumEdit NZ;
	private NumericVar PID_CHECK;
	private PicX GD_FILES_REC;
	private PicX GD_FILE_NAME;
	private PicX GD_OPEN_MODE;
	private PicX GD_LOCK_MODE;
	private PicX GD_KEY_VALUE;
	private PicX GFH_FILE_NAME;
	private PicX GFH_KEY_VALUE;
	private NumericVar W_RIGA_FILES;
	private NumericVar VAR_RADIO_VIEW;
	private PicX FILE_NAME;
	private NumericVar TID;
	private NumericVar OPEN_MODE;
	private NumericVar LOCK_MODE;
	private PicX KEY_VALUE;
	private NumericVar KEY_LEN;
	private NumericVar H_LOCKS;
	private NumericVar KEY_LEN_MUL2;
	private NumericVar ROW_COUNT;
	private PicX REPOS_CHECK_VALUE;
	private PicX FILE_AND_KEY;
	private NumericVar FLG_REPOS;
	private BaseGUIControl EF_NUM_FILES;
	private BaseGUIControl GD_FILES;
	static final PicX $647$ = Factory.getStrLiteral(
		"Save modification before reload?");
	static final PicX $634$ = Factory.getStrLiteral(
		"Locked Record Key Value (ASCII)");
	static final NumericVar $33$ = Factory.getNumLiteral(0l, 1, 
		0, false);
	static final NumericVar $68$ = Factory.getNumLiteral(1l, 1, 
		0, false);
	static final NumericVar $69$ = Factory.getNumLiteral(2l, 1, 
		0, false);
	static final NumericVar $70$ = Factory.getNumLiteral(3l, 1, 
		0, false);
	static final NumericVar $71$ = Factory.getNumLiteral(4l, 1, 
		0, false);
	static final PicX $633$ = Factory.getStrLiteral("Lock Mode");
	static final PicX $303$ = Factory.getStrLiteral("Extend");
	static final PicX $643$ = Factory.getStrLiteral("Allowing all");
	static final NumericVar $100$ = Factory.getNumLiteral(1024l, 
		4, 0, false);
	static final PicX $628$ = Factory.getStrLiteral(new byte[] {10});
	static final NumericVar $99$ = Factory.getNumLiteral(512l, 
		3, 0, false);
	static final PicX $300$ = Factory.getStrLiteral("Input");
	static final NumericVar $101$ = Factory.getNumLiteral(2048l, 
		4, 0, false);
	static final PicX $640$ = Factory.getStrLiteral(
		"Allowing readers");
	static final PicX $301$ = Factory.getStrLiteral("Output");
	static final PicX $304$ = Factory.getStrLiteral("Transaction");
	static final PicX $635$ = Factory.getStrLiteral(
		"Locked Record Key Value (Hex)");
	static final NumericVar $87$ = Factory.getNumLiteral(128l, 
		3, 0, false);
	static final PicX $639$ = Factory.getStrLiteral(
		"Allowing no others");
	static final NumericVar $91$ = Factory.getNumLiteral(256l, 
		3, 0, false);
	static final PicX $637$ = Factory.getStrLiteral("None");
	static final PicX $648$ = Factory.getStrLiteral(
		"Save changes");
	static final PicX $638$ = Factory.getStrLiteral("Exclusive");
	static final PicX $642$ = Factory.getStrLiteral(
		"Allowing updaters");
	static final PicX $302$ = Factory.getStrLiteral("I-O");
	static final PicX $641$ = Factory.getStrLiteral(
		"Allowing writers");
	static final PicX $644$ = Factory.getStrLiteral(
		"On transaction");
	static final PicX $646$ = Factory.getStrLiteral(
		"Users list updated.");
	static final PicX $631$ = Factory.getStrLiteral("File Name");
	static final PicX $632$ = Factory.getStrLiteral("Open Mode");

	/**
	 * Rebuilds the lock grid from a$list_locks and keeps the cursor on the same file and key when
	 * that lock is still listed.
	 */
	private final int LOAD_GD_FILES() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD_FILES).getProp(
			"CURSOR-Y",W_RIGA_FILES).endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(GD_FILES.at(new int[] {
			W_RIGA_FILES.theValue.intValue(),1})).getProp("CELL-DATA",
			GD_FILE_NAME).endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(GD_FILES.at(new int[] {
			W_RIGA_FILES.theValue.intValue(),4})).getProp("CELL-DATA",
			GD_KEY_VALUE).endInquire();
		// Taken from the current row before RESET-GRID clears it. It is the reference the reloaded
		// rows are matched against.
		REPOS_CHECK_VALUE.defaultInitialize();
		REPOS_CHECK_VALUE.string(new CobolVar[] {
			GD_FILE_NAME,GD_KEY_VALUE},new CobolVar[] {
			null,null},new boolean[] {
			false,false},null,false);
		// Paired with MASS-UPDATE 0 after the loop, so the grid is updated in one batch while rows
		// are added.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
			"MASS-UPDATE",$68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
			"RESET-GRID",$68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
			new int[] {1,1})).modifyProp("CELL-DATA",
			$631$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
			new int[] {1,2})).modifyProp("CELL-DATA",
			$632$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
			new int[] {1,3})).modifyProp("CELL-DATA",
			$633$).endModify();
		if(VAR_RADIO_VIEW.theValue.lnUnscValue==$68$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
				new int[] {1,4})).modifyProp("CELL-DATA",
				$634$).endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
				new int[] {1,4})).modifyProp("CELL-DATA",
				$635$).endModify();
		}
		// Counts the header row, so after the loop this is header plus data rows. For example, 3
		// listed locks leave it at 4.
		ROW_COUNT.set(1l);
		FLG_REPOS.set(0l);
		// Row 1 holds the headers, so added records start at row 2.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
			"INSERTION-INDEX",$69$).endModify();
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		// The first call gets FILE_NAME and TID, with TID taken from PID_CHECK. The handle it
		// returns goes to H_LOCKS and is reused by every later call.
		PID_CHECK.moveTo(TID);
		try { 
			((CobolVar)Factory.call("a$list_locks",null,new Object[] {
				$68$.byVal(),null,FILE_NAME.byRef(),TID.byRef()})).moveTo(H_LOCKS);
		} catch (CallOverflowException _ex) { 
			throw new WrapperException(_ex);
		}
		// The condition compares 1 with 2, so it is always true. The loop ends only when a call
		// returns 0.
		while($68$.theValue.lnUnscValue!=$69$.theValue.lnUnscValue)
		{
			try { 
				RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[] {
					$69$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),
					OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),
					KEY_LEN.byRef()}));
			} catch (CallOverflowException _ex) { 
				throw new WrapperException(_ex);
			}
			if(RETURN_CODE.tolong()==$33$.theValue.lnUnscValue)
				break;
			else
			if(KEY_LEN.tolong()>$33$.theValue.lnUnscValue&&
				OPEN_MODE.tolong()==$68$.theValue.lnUnscValue);
			else
			{
				GD_FILE_NAME.defaultInitialize();
				GD_OPEN_MODE.defaultInitialize();
				GD_LOCK_MODE.defaultInitialize();
				GD_KEY_VALUE.defaultInitialize();
				FILE_NAME.moveTo(GD_FILE_NAME);
				{
					// Only modes 1, 2, 3, 6 and 8 get a label. Any other mode leaves the column
					// blank from the initialize above.
					switch(OPEN_MODE.toint())
					{
						case 1:
							Factory.cp($300$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
						case 2:
							Factory.cp($301$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
						case 3:
							Factory.cp($302$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
						case 6:
							Factory.cp($303$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
						case 8:
							Factory.cp($304$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
		
						default:
						{
						}
					}
				}
				// strip the high flag bits, leaving the base lock mode
				if(LOCK_MODE.tolong()>=$101$.theValue.lnUnscValue)
				{
					// Each flag is subtracted at most once, largest first. For example, 2306 (2048
					// + 256 + 2) becomes 2, shown as "Allowing no others".
					LOCK_MODE.subFromMe(2048l);
				}
				if(LOCK_MODE.tolong()>=$100$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(1024l);
				}
				if(LOCK_MODE.tolong()>=$99$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(512l);
				}
				if(LOCK_MODE.tolong()>=$91$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(256l);
				}
				if(LOCK_MODE.tolong()>=$87$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(128l);
				}
				{
					// Only 0 to 7 are labelled. Any other remainder leaves the lock column blank.
					switch(LOCK_MODE.toint())
					{
						case 0:
							Factory.cp($637$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 1:
							Factory.cp($638$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 2:
							Factory.cp($639$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 3:
							Factory.cp($640$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 4:
							Factory.cp($641$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 5:
							Factory.cp($642$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 6:
							Factory.cp($643$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 7:
							Factory.cp($644$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
		
						default:
						{
						}
					}
				}
				if(KEY_LEN.tolong()==$33$.theValue.lnUnscValue)
				{
					GD_KEY_VALUE.defaultInitialize();
				}
				else
				{
					if(VAR_RADIO_VIEW.theValue.lnUnscValue==$68$.theValue.lnUnscValue)
					{
						// Copies exactly KEY_LEN bytes, so nothing past the key reaches the cell.
						KEY_VALUE.moveTo(GD_KEY_VALUE.sub(1,KEY_LEN.num().intValue()));
					}
					else
					{
						// Each byte becomes two hex characters, so a 5-byte key fills 10
						// characters of the cell.
						KEY_LEN_MUL2.set((long)(KEY_LEN.tolong()*$69$.theValue.lnUnscValue),0,
							false,false);
						try { 
							RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] {
								KEY_VALUE.byRef(),
								GD_KEY_VALUE.sub(1,KEY_LEN_MUL2.theValue.intValue()).byRef()}));
						} catch (CallOverflowException _ex) { 
							throw new WrapperException(_ex);
						}
					}
				}
				FILE_NAME.moveTo(GFH_FILE_NAME);
				KEY_VALUE.moveTo(GFH_KEY_VALUE);
				ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
					"RECORD-TO-ADD",GD_FILES_REC).endModify();
				ROW_COUNT.addToMe(1l);
				FILE_AND_KEY.defaultInitialize();
				FILE_AND_KEY.string(new CobolVar[] {
					GD_FILE_NAME,GD_KEY_VALUE},new CobolVar[] {
					null,null},new boolean[] {
					false,false},null,false);
				{
					// The reference was read from the grid as it was shown. It can only match when
					// the view mode is the same as when that row was read.
					if(FILE_AND_KEY.compareTo(REPOS_CHECK_VALUE)==0)
					{
						// ROW_COUNT was already incremented, so this points at the row just added.
						ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
							"CURSOR-Y",ROW_COUNT).endModify();
						FLG_REPOS.set(1l);
					}
				}
			}
		}
		// Passes the same handle back once the loop ends.
		try { 
			RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[] {
				$70$.byVal(),H_LOCKS.byRef()}));
		} catch (CallOverflowException _ex) { 
			throw new WrapperException(_ex);
		}
		ROW_COUNT.moveTo(W_RIGA_FILES);
		// Subtracts the header row, so the field shows only the lock count.
		N.set(W_RIGA_FILES.theValue.lnUnscValue-$68$.theValue.lnUnscValue,0,false,false);
		N.moveTo(NZ);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_FILES).modifyUsing(
			NZ,"NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
			"MASS-UPDATE",$33$).endModify();
		// Applies only when there is at least one data row and no match was found. The cursor then
		// goes to the model row behind the first displayed data row, which follows any view
		// ordering.
		if(ROW_COUNT.theValue.lnUnscValue>$68$.theValue.lnUnscValue&&
			!(FLG_REPOS.compareTo($68$)==0))
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_FILES.at(2)).getProp(
				"VIEW-TO-MODEL-Y",W_RIGA_FILES).endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
				"CURSOR-Y",W_RIGA_FILES).endModify();
		}
		return 0;
	}

	/**
	 * Asks the user only when FLAG_PWD_UPD is 1. Answer 1 saves and then reloads, answer 2 reloads
	 * without saving, and any other answer leaves the list unchanged.
	 */
	private final int REFRESH_GD_PWD() throws GotoException {
			if(FLAG_PWD_UPD.theValue.lnUnscValue==$68$.theValue.lnUnscValue)
			{
				ScrFactory.getGUIMessageBox().setText(""+$646$+$628$+
					$647$).setTitle($648$).setType($71$).setAcceptTimeout(
					null).isCp(false).show(MB_RETURN);
				{
					switch(MB_RETURN.toint())
					{
						case 1:
							// The save comes before the reload so the reload does not drop the
							// pending changes.
							SAVE_USERS();
							LOAD_GD_PWD();
							break;
						case 2:
							LOAD_GD_PWD();
							break;
		
						default:
						{
						}
					}
				}
			}
			return 0;
	}

}
