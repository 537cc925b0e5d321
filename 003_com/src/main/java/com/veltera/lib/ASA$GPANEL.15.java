package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass{

	private NumericVar RETURN_CODE;
	private NumericVar W_RIGA;
	private NumericVar N;
	private PicNumEdit NZ;
	private PicX UID;
	private PicX UNAME;
	private PicX UADDR;
	private PicX UCOMP;
	private PicX PROG;
	private NumericVar W_RIGA_LOCK_FILES;
	private NumericVar W_RIGA_LOCK_REC;
	private NumericVar VAR_RADIO_VIEW;
	private PicX GD_LOCK_FILES_REC;
	private PicX GD_FLOCK_FILENAME;
	private PicX GD_RLOCK_REC;
	private PicNumEdit GD_RLOCK_TID;
	private PicX GD_RLOCK_USER;
	private PicX GD_RLOCK_OPEN_MODE;
	private PicX GD_RLOCK_LOCK_MODE;
	private PicX GD_RLOCK_KEY_VALUE;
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
	private PicX TID_AND_KEY;
	private NumericVar FLG_REPOS;
	private BaseGUIControl GD_LOCK_FILES;
	private BaseGUIControl EF_NUM_LOCK_REC;
	private BaseGUIControl GD_LOCK_REC;
	static final PicX $634$ = com.veltera.rts.Factory.getStrLiteral("Locked Record Key Value (ASCII)");
	static final NumericVar $33$ = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar $68$ = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar $69$ = com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar $70$ = com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);
	static final PicX $597$ = com.veltera.rts.Factory.getStrLiteral("User");
	static final PicX $633$ = com.veltera.rts.Factory.getStrLiteral("Lock Mode");
	static final PicX $303$ = com.veltera.rts.Factory.getStrLiteral("Extend");
	static final PicX $643$ = com.veltera.rts.Factory.getStrLiteral("Allowing all");
	static final NumericVar $100$ = com.veltera.rts.Factory.getNumLiteral(1024L,4,0,false);
	static final NumericVar $99$ = com.veltera.rts.Factory.getNumLiteral(512L,3,0,false);
	static final PicX $300$ = com.veltera.rts.Factory.getStrLiteral("Input");
	static final NumericVar $101$ = com.veltera.rts.Factory.getNumLiteral(2048L,4,0,false);
	static final PicX $640$ = com.veltera.rts.Factory.getStrLiteral("Allowing readers");
	static final PicX $301$ = com.veltera.rts.Factory.getStrLiteral("Output");
	static final PicX $304$ = com.veltera.rts.Factory.getStrLiteral("Transaction");
	static final PicX $635$ = com.veltera.rts.Factory.getStrLiteral("Locked Record Key Value (Hex)");
	static final NumericVar $87$ = com.veltera.rts.Factory.getNumLiteral(128L,3,0,false);
	static final PicX $639$ = com.veltera.rts.Factory.getStrLiteral("Allowing no others");
	static final NumericVar $91$ = com.veltera.rts.Factory.getNumLiteral(256L,3,0,false);
	static final PicX $637$ = com.veltera.rts.Factory.getStrLiteral("None");
	static final PicX $638$ = com.veltera.rts.Factory.getStrLiteral("Exclusive");
	static final PicX $595$ = com.veltera.rts.Factory.getStrLiteral("TID");
	static final PicX $642$ = com.veltera.rts.Factory.getStrLiteral("Allowing updaters");
	static final PicX $302$ = com.veltera.rts.Factory.getStrLiteral("I-O");
	static final PicX $641$ = com.veltera.rts.Factory.getStrLiteral("Allowing writers");
	static final PicX $644$ = com.veltera.rts.Factory.getStrLiteral("On transaction");
	static final PicX $632$ = com.veltera.rts.Factory.getStrLiteral("Open Mode");
	/**
	 * Rebuilds the record-lock grid for the file at row W_RIGA_LOCK_FILES of GD_LOCK_FILES,
	 * keeping the cursor on the same lock if it is still listed. Row 1 of GD_LOCK_REC always holds
	 * the headings, and both normal exits turn MASS-UPDATE back to 0.
	 */
	private final int LOAD_GD_LOCK_REC() throws com.veltera.rts.GotoException	{
		try	{
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("Y",W_RIGA_LOCK_FILES).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).getProp("RECORD-DATA",GD_LOCK_FILES_REC).endInquire();
			// The current row's TID (column 1) and key text (column 5) are read before RESET-GRID
			// clears them, so the cursor can be put back on that lock after the reload.
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC).getProp("CURSOR-Y",W_RIGA).endInquire();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC.at(new int[]{W_RIGA.theValue.intValue(),1})).getProp("CELL-DATA",GD_RLOCK_TID).endInquire();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC.at(new int[]{W_RIGA.theValue.intValue(),5})).getProp("CELL-DATA",GD_RLOCK_KEY_VALUE).endInquire();
			REPOS_CHECK_VALUE.defaultInitialize();
			// The two fields are joined at full length, with no delimiter. Line 203 builds the
			// comparison value the same way, so both sides line up field for field.
			REPOS_CHECK_VALUE.string(new CobolVar[]{GD_RLOCK_TID,GD_RLOCK_KEY_VALUE},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("MASS-UPDATE",$68$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("RESET-GRID",$68$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,1})).modifyProp("CELL-DATA",$595$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,2})).modifyProp("CELL-DATA",$597$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,3})).modifyProp("CELL-DATA",$632$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,4})).modifyProp("CELL-DATA",$633$).endModify();
			if ( VAR_RADIO_VIEW.theValue.lnUnscValue == $68$.theValue.lnUnscValue )	{
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,5})).modifyProp("CELL-DATA",$634$).endModify();
			}
			else	{
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,5})).modifyProp("CELL-DATA",$635$).endModify();
			}
			// Row 1 of the files grid is treated as no file selected: only the headings are shown
			// and the count is 0.
			if ( W_RIGA_LOCK_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue )	{
				N.setZero();
				N.moveTo(NZ);
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_REC).modifyUsing(NZ,"NO_TABLE").endModify();
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("MASS-UPDATE",$33$).endModify();
				return 0;
			}
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("INSERTION-INDEX",$69$).endModify();
			// Counting starts at 1 for the heading row, so after each add ROW_COUNT equals the
			// grid row of the record just added. The first record goes to row 2 and leaves
			// ROW_COUNT at 2.
			ROW_COUNT.set(1L);
			FLG_REPOS.set(0L);
			H_LOCKS.defaultInitialize();
			FILE_NAME.defaultInitialize();
			TID.defaultInitialize();
			OPEN_MODE.defaultInitialize();
			LOCK_MODE.defaultInitialize();
			KEY_VALUE.defaultInitialize();
			KEY_LEN.defaultInitialize();
			GD_FLOCK_FILENAME.moveTo(FILE_NAME);
			((com.veltera.types.CobolVar)com.veltera.rts.Factory.call("a$list_locks",null,new Object[]{$68$.byVal(),null,FILE_NAME.byRef(),TID.byRef()})).moveTo(H_LOCKS);
			do	{
				RETURN_CODE.set(com.veltera.rts.Factory.call("a$list_locks",null,new Object[]{$69$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),KEY_LEN.byRef()}));
				if ( RETURN_CODE.tolong() == $33$.theValue.lnUnscValue )	{
					break;
				}
				// A row is added only when the key length is 0 or less, or the open mode is not 1.
				// Entries with a positive key length and open mode 1 are skipped.
				if ( KEY_LEN.tolong() <= $33$.theValue.lnUnscValue || OPEN_MODE.tolong() != $68$.theValue.lnUnscValue )	{
					GD_RLOCK_TID.defaultInitialize();
					GD_RLOCK_USER.defaultInitialize();
					GD_RLOCK_OPEN_MODE.defaultInitialize();
					GD_RLOCK_LOCK_MODE.defaultInitialize();
					GD_RLOCK_KEY_VALUE.defaultInitialize();
					TID.moveTo(GD_RLOCK_TID);
					RETURN_CODE.set(com.veltera.rts.Factory.call("A$GET_USER",null,new CobolVar[]{TID.byRef(),UID.byRef(),UNAME.byRef(),UADDR.byRef(),UCOMP.byRef(),PROG.byRef()}));
					UNAME.moveTo(GD_RLOCK_USER);
					// Open modes other than 1, 2, 3, 6 and 8 leave the column blank, as
					// initialized above.
					switch ( OPEN_MODE.toint() )	{
					case 1:
						com.veltera.rts.Factory.cp($300$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					case 2:
						com.veltera.rts.Factory.cp($301$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					case 3:
						com.veltera.rts.Factory.cp($302$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					case 6:
						com.veltera.rts.Factory.cp($303$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					case 8:
						com.veltera.rts.Factory.cp($304$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					}
					// strip the flag bits so only the base lock mode remains
					if ( LOCK_MODE.tolong() >= $101$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(2048L);
					}
					if ( LOCK_MODE.tolong() >= $100$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(1024L);
					}
					if ( LOCK_MODE.tolong() >= $99$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(512L);
					}
					if ( LOCK_MODE.tolong() >= $91$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(256L);
					}
					if ( LOCK_MODE.tolong() >= $87$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(128L);
					}
					switch ( LOCK_MODE.toint() )	{
					case 0:
						com.veltera.rts.Factory.cp($637$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 1:
						com.veltera.rts.Factory.cp($638$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 2:
						com.veltera.rts.Factory.cp($639$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 3:
						com.veltera.rts.Factory.cp($640$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 4:
						com.veltera.rts.Factory.cp($641$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 5:
						com.veltera.rts.Factory.cp($642$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 6:
						com.veltera.rts.Factory.cp($643$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 7:
						com.veltera.rts.Factory.cp($644$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					}
					if ( KEY_LEN.tolong() == $33$.theValue.lnUnscValue )	{
						GD_RLOCK_KEY_VALUE.defaultInitialize();
					}
					else	if ( VAR_RADIO_VIEW.theValue.lnUnscValue == $68$.theValue.lnUnscValue )	{
						KEY_VALUE.moveTo(GD_RLOCK_KEY_VALUE.sub(1,KEY_LEN.num().intValue()));
					}
					else	{
						// In the hex view each key byte becomes two hex digits, so a 5-byte key
						// fills 10 characters.
						KEY_LEN_MUL2.set(KEY_LEN.tolong() * $69$.theValue.lnUnscValue,0,false,false);
						RETURN_CODE.set(com.veltera.rts.Factory.call("ascii2hex",null,new CobolVar[]{KEY_VALUE.byRef(),GD_RLOCK_KEY_VALUE.sub(1,KEY_LEN_MUL2.theValue.intValue()).byRef()}));
					}
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("RECORD-TO-ADD",GD_RLOCK_REC).endModify();
					ROW_COUNT.addToMe(1L);
					TID_AND_KEY.defaultInitialize();
					TID_AND_KEY.string(new CobolVar[]{GD_RLOCK_TID,GD_RLOCK_KEY_VALUE},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
					// The match also depends on the view: a key captured as ASCII text never
					// equals its hex form. If the view has changed, the fallback below places the
					// cursor.
					if ( TID_AND_KEY.compareTo(REPOS_CHECK_VALUE) == 0 )	{
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("CURSOR-Y",ROW_COUNT).endModify();
						FLG_REPOS.set(1L);
					}
				}
			}
			while ( true );
			RETURN_CODE.set(com.veltera.rts.Factory.call("a$list_locks",null,new Object[]{$70$.byVal(),H_LOCKS.byRef()}));
			ROW_COUNT.moveTo(W_RIGA_LOCK_REC);
			// Subtracting the heading row gives the number of lock rows. Three records leave
			// ROW_COUNT at 4 and show 3.
			N.set(W_RIGA_LOCK_REC.theValue.lnUnscValue-$68$.theValue.lnUnscValue,0,false,false);
			N.moveTo(NZ);
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_REC).modifyUsing(NZ,"NO_TABLE").endModify();
			// If there is at least one record and no earlier lock matched, the cursor goes to the
			// displayed position of model row 2, the first record.
			if ( W_RIGA_LOCK_REC.theValue.lnUnscValue > $68$.theValue.lnUnscValue  && FLG_REPOS.compareTo($68$) != 0 )	{
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC.at(new int[]{2,1})).getProp("MODEL-TO-VIEW-Y",W_RIGA).endInquire();
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("CURSOR-Y",W_RIGA).endModify();
			}
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("MASS-UPDATE",$33$).endModify();
			return 0;
		}
		catch (com.veltera.rts.CallOverflowException e2)	{
			throw new com.veltera.rts.WrapperException(e2);
		}
	}
}
