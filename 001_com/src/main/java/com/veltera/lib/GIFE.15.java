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
import com.veltera.types.PicN;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass
{
	private NumericVar RETURN_CODE;
	private NumericVar EN_OP_FILE_OPENED;
	private NumericVar EN_LOCK;
	private NumericVar EN_NOT_READ_ONLY;
	private NumericVar EN_UPDATE;
	private NumericVar EN_FIND_NEXT;
	private NumericVar FIRST_LOAD_GRID;
	private PicX W_REC_BUFFER;
	private NumericVar W_REC_INI;
	private NumericVar W_REC_END;
	private PicX W_GD1_REC;
	private PicX W_GD2_REC;
	private NumericVar W_LAST_ROW;
	private NumericVar W_LAST_COL_IN_LAST_ROW;
	private NumericVar IND_RIGA;
	private NumericVar W_IND;
	private NumericVar W_OPEN_IO;
	private NumericVar FLAG_TV_LOADED;
	private NumericVar GDFIELD_NUMROWS;
	private PicX GDFIELD_VALUE;
	private PicN GDFIELD_VALUE_N;
	private PicX GDFIELD_VALUEHEX;
	private NumericVar W_GDFIELD_OFFSET;
	private NumericVar W_GDFIELD_SIZE;
	private NumericVar W_GDFIELD_TYPE;
	private NumericVar W_GDFIELD_DIGITS;
	private NumericVar W_GDFIELD_SCALE;
	private NumericVar W_GDFIELD_MAXTEXT;
	private NumericVar W_GDFIELD_UPDATE;
	private PicX CONVERT_NAME;
	private PicX VALUE_NUM_X;
	private NumericVar W_CONV_OFFSET;
	private NumericVar W_CONV_SIZE;
	private NumericVar W_CONV_TYPE;
	private NumericVar W_CONV_DIGITS;
	private NumericVar W_CONV_SCALE;
	private NumericVar W_GRID_OFFSET;
	private PicX W_GRID_ALIGNMENT;
	private PicX W_GRID_F_NAME;
	private NumericVar W_GRID_F_COL_SIZE;
	private NumericVar W_GRID_COL;
	private NumericVar HIDDEN_COL;
	private NumericVar W_GRID_REC_CNT;
	private NumericVar W_GRID_REC_MAX;
	private NumericVar W_GRID_LIST_EOF;
	private NumericVar W_DISABLE_OR_RESTORE_TOOLBAR;
	private NumericVar W_SV_EN_LOCK;
	private NumericVar W_SV_EN_FILE_OPENED;
	private NumericVar W_SV_EN_NOT_READ_ONLY;
	private NumericVar W_SV_EN_UPDATE;
	private NumericVar W_SV_EN_FIND_NEXT;
	private NumericVar W_IN_FILL_GL_FLAG;
	private PicX GL_FILLER_A;
	private NumericVar W_INIT_FLAG;
	private NumericVar W_INIT_W_IND;
	private NumericVar W_INIT_W_IND_PREV;
	private NumericVar W_PREV_FLAG;
	private NumericVar XML_ITEM_OCC_IDX;
	private NumericVar ITEM_OE_LEVEL;
	private NumericVar ITEM_OE_ELEMENTARY;
	private PicX ITEM_OE_NAME;
	private NumericVar ITEM_OE_TYPE_CODE;
	private NumericVar ITEM_OE_SIZE;
	private PicX ITEM_OE_SUBSCRIPT;
	private BaseGUIControl GD1;
	private BaseGUIControl GDFIELD;
	private BaseGUIControl GDLIST;
	private BaseGUIControl EF_GRID_REC_MAX;
	static final PicX STR_HASH = Factory.getStrLiteral("#");
	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar NUM_FIVE = Factory.getNumLiteral(5L,1,0,false);
	static final PicX STR_OPEN_PAREN = Factory.getStrLiteral("(");
	static final PicX STR_CLOSE_PAREN = Factory.getStrLiteral(")");
	static final PicX STR_LEFT = Factory.getStrLiteral("L");
	static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);
	static final PicX STR_CONVERT = Factory.getStrLiteral("C$LCONVERT");
	static final PicX STR_RIGHT = Factory.getStrLiteral("R");
	static final NumericVar NUM_TEN = Factory.getNumLiteral(10L,2,0,false);
	static final PicX FIG_SPACE = Factory.getFigurativeSpace();
	static final NumericVar NUM_MINUS_TEN = Factory.getNumLiteral(-10L,2,0,false);
	static final PicX STR_SPACE = Factory.getStrLiteral(" ");
	private final int LOAD_GRIDS() throws GotoException
	{
		if ((W_INIT_FLAG.tolong() == NUM_ONE.theValue.lnUnscValue)) {
			if ((W_PREV_FLAG.tolong() != NUM_ONE.theValue.lnUnscValue)) CHECK_CONDITIONS();
			// The tree view is reloaded only when the start item differs from the one loaded last
			// time.
			if ((W_INIT_W_IND_PREV.tolong() != W_INIT_W_IND.tolong())) {
				LOAD_TV_BY_REC();
				// MOVE W-INIT-W-IND TO W-INIT-W-IND-PREV
				byte[] memory = W_INIT_W_IND.getMemory();
				// Both fields live in one shared buffer, so this MOVE is a raw copy of 9 bytes
				// from offset 24 to offset 33. It must change if either field's size or position
				// changes.
				System.arraycopy(memory,24,memory,33,9);
				W_INIT_W_IND_PREV.getMemory();
			}
		}
		// This is cleared on every call, so CHECK_CONDITIONS runs on the next load unless the flag
		// is set to 1 again first.
		W_PREV_FLAG.set(0L);
		// MASS-UPDATE stays on until all rows are written.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE",NUM_ONE).endModify();
		// The record grid holds 20 positions per row: row 1 covers 1-20, row 2 starts at 21.
		W_REC_INI.set(1L);
		W_REC_END.set(20L);
		NUM_ONE.moveTo(IND_RIGA);
		// With W_LAST_ROW at zero no row is written.
		while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) {
			if ((IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue)) {
				W_GD1_REC.defaultInitialize();
				W_GD2_REC.defaultInitialize();
				// The last row is shorter: with W_LAST_COL_IN_LAST_ROW = 8, W_REC_END becomes 7.
				W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - NUM_ONE.theValue.lnUnscValue,0,false,false);
				GD_MODIFY_RECORD_DATA();
			}
			else {
				GD_MODIFY_RECORD_DATA();
				W_REC_INI.addToMe(20L);
			}
			IND_RIGA.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE",NUM_ZERO).endModify();
		// The field grid is filled only once the tree view is loaded.
		if ((FLAG_TV_LOADED.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue)) {
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",NUM_ONE).endModify();
			Factory.cp(STR_CONVERT.getMemory(),CONVERT_NAME.getMemory(),0,10);
			NUM_ONE.moveTo(IND_RIGA);
			// grid row is IND_RIGA + 1, the first row holds the headings
			while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
				if ((W_GDFIELD_UPDATE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == NUM_ONE.theValue.lnUnscValue)) {
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { (int)(IND_RIGA.theValue.lnUnscValue + NUM_ONE.theValue.lnUnscValue),1 })).modifyProp("CELL-FOREGROUND-COLOR",NUM_MINUS_TEN).endModify();
				}
				// The update mark is cleared once used, so the colour is set only on the load
				// right after the field was flagged.
				W_GDFIELD_UPDATE.at((int)IND_RIGA.theValue.lnUnscValue).setZero();
				// W_REC_INI is reused as the field's 1-based start in W_REC_BUFFER, overwriting
				// what the record loop left in it.
				W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_INI);
				// Types 0 and -1 are copied as raw bytes; every other type goes through
				// CONVERT_NUM.
				if (((W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == NUM_ZERO.theValue.lnUnscValue)||(W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == NUM_MINUS_ONE.theValue.lnUnscValue))) {
					W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_END);
					Factory.subMv(W_REC_BUFFER,(int)W_REC_INI.theValue.lnUnscValue,(int)W_REC_END.theValue.lnUnscValue,false,GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false);
				}
				else {
					// The conversion gets a 0-based offset, so offset 5 becomes 4.
					W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong() - NUM_ONE.theValue.lnUnscValue,0,false,false);
					W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
					W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
					W_GDFIELD_DIGITS.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
					W_GDFIELD_SCALE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
					// Converted fields show up to the maximum text length, while the hex dump
					// below still uses the storage size.
					W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_END);
					CONVERT_NUM();
					Factory.subMv(VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false,GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false);
				}
				try {
					// The hex view needs two characters per byte, so a 6-byte field gives 12.
					// W_REC_INI still holds the field's offset here.
					RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] { W_REC_BUFFER.sub((int)W_REC_INI.theValue.lnUnscValue,(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() * NUM_TWO.theValue.lnUnscValue)).byRef() }));
				} catch (CallOverflowException e) {
					// The method declares only GotoException, so the overflow is rethrown wrapped.
					throw new WrapperException(e);
				}
				// Extra formatting runs only on the first load with the file open for I-O. It runs
				// after the hex value is built and before the cells are set.
				if ((W_OPEN_IO.tolong() == NUM_ONE.theValue.lnUnscValue && FIRST_LOAD_GRID.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue)) {
					FORMAT_FIRST_LOAD_GRID();
				}
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { (int)(IND_RIGA.theValue.lnUnscValue + NUM_ONE.theValue.lnUnscValue),4 })).modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() * NUM_TWO.theValue.lnUnscValue))).endModify();
				if ((W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == NUM_MINUS_ONE.theValue.lnUnscValue)) {
					// The national column takes half of W_REC_END as its length, so 12 becomes 6.
					W_REC_END.set(W_REC_END.theValue.divide(true,NUM_TWO.theValue),false,false);
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { (int)(IND_RIGA.theValue.lnUnscValue + NUM_ONE.theValue.lnUnscValue),3 })).modifyProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue)).endModify();
				}
				else {
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { (int)(IND_RIGA.theValue.lnUnscValue + NUM_ONE.theValue.lnUnscValue),3 })).modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue)).endModify();
				}
				CHECK_FIELD_CONDITION();
				IND_RIGA.addToMe(1L);
			}
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",NUM_ZERO).endModify();
			return 0;
		}
		return 0;
	}
	private final int GET_W_GRID_REC_MAX() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(EF_GRID_REC_MAX).getUsing(W_GRID_REC_MAX,"NO_TABLE").endInquire();
		// A zero or negative entry falls back to 100.
		if ((W_GRID_REC_MAX.theValue.lnUnscValue <= NUM_ZERO.theValue.lnUnscValue)) {
			W_GRID_REC_MAX.set(100L);
		}
		return 0;
	}
	private final int GDL_TOGGLE_TOOLBAR() throws GotoException
	{
		// Each call flips the flag, so calls alternate between saving and clearing the five enable
		// flags and restoring them. Two clears in a row would otherwise overwrite the saved values
		// with zeros.
		if ((W_DISABLE_OR_RESTORE_TOOLBAR.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue)) {
			EN_LOCK.moveTo(W_SV_EN_LOCK);
			EN_OP_FILE_OPENED.moveTo(W_SV_EN_FILE_OPENED);
			EN_NOT_READ_ONLY.moveTo(W_SV_EN_NOT_READ_ONLY);
			EN_UPDATE.moveTo(W_SV_EN_UPDATE);
			EN_FIND_NEXT.moveTo(W_SV_EN_FIND_NEXT);
			EN_LOCK.setZero();
			EN_OP_FILE_OPENED.setZero();
			EN_NOT_READ_ONLY.setZero();
			EN_UPDATE.setZero();
			EN_FIND_NEXT.setZero();
			W_DISABLE_OR_RESTORE_TOOLBAR.setZero();
		}
		else {
			W_SV_EN_LOCK.moveTo(EN_LOCK);
			W_SV_EN_FILE_OPENED.moveTo(EN_OP_FILE_OPENED);
			W_SV_EN_NOT_READ_ONLY.moveTo(EN_NOT_READ_ONLY);
			W_SV_EN_UPDATE.moveTo(EN_UPDATE);
			W_SV_EN_FIND_NEXT.moveTo(EN_FIND_NEXT);
			W_SV_EN_LOCK.defaultInitialize();
			W_SV_EN_FILE_OPENED.defaultInitialize();
			W_SV_EN_NOT_READ_ONLY.defaultInitialize();
			W_SV_EN_UPDATE.defaultInitialize();
			W_SV_EN_FIND_NEXT.defaultInitialize();
			W_DISABLE_OR_RESTORE_TOOLBAR.set(1L);
		}
		ABILITATION_BUTTON();
		return 0;
	}
	private final int GRID_LIST_HEADERS() throws GotoException
	{
		W_IN_FILL_GL_FLAG.set(0L);
		W_GRID_LIST_EOF.setZero();
		W_GRID_REC_CNT.set(1L);
		// With no start item the list grid is left as it was. The fill flag, end-of-file flag and
		// record count are still reset.
		if ((W_INIT_W_IND.tolong() <= NUM_ZERO.theValue.lnUnscValue)) return 0;
		W_INIT_W_IND.moveTo(W_IND);
		W_GRID_OFFSET.defaultInitialize();
		W_GRID_COL.set(1L);
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("MASS-UPDATE",NUM_ONE).endModify();
		// This unhides the column hidden by the previous call before the grid is reset.
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("X",HIDDEN_COL).modifyProp("COLUMN-HIDING",NUM_ZERO).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID",NUM_ONE).endModify();
		// Row 1 holds the headings, so the cursor goes to row 2.
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("CURSOR-Y",NUM_TWO).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("DATA-COLUMNS",NUM_ZERO).modifyProp("DISPLAY-COLUMNS",NUM_ZERO).modifyProp("ALIGNMENT",STR_SPACE).endModify();
		Factory.cp(STR_RIGHT.getMemory(),W_GRID_ALIGNMENT.getMemory(),0);
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("ALIGNMENT",W_GRID_ALIGNMENT).endModify();
		// The first column is 5 wide; item columns start after it.
		W_GRID_OFFSET.set(W_GRID_OFFSET.theValue.lnUnscValue + NUM_FIVE.theValue.lnUnscValue,0,false,false);
		// first pass: define one column per elementary item
		while ( true) {
			// Stops past the last item or at the first level-0 item after the start one. The
			// second pass must keep this same condition and the elementary test, or the headings
			// shift against their columns.
			if (!(null == null && W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() && (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() != NUM_ZERO.theValue.lnUnscValue))) break;
			// A subscripted item is shown as name(subscript), so AMOUNT and 3 give AMOUNT(3).
			if ((ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue).compareTo(FIG_SPACE) == 0)) {
				ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(W_GRID_F_NAME);
			}
			else {
				W_GRID_F_NAME.defaultInitialize();
				W_GRID_F_NAME.stringByte(new CobolVar[] { Functions.trim(ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue)),STR_OPEN_PAREN,Functions.trim(ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue)),STR_CLOSE_PAREN },new CobolVar[] { null,null,null,null },new boolean[] { false,false,false,false },null,false);
			}
			// Only elementary items get a column; group items are skipped but still advance W_IND.
			if ((ITEM_OE_ELEMENTARY.at((int)W_IND.theValue.lnUnscValue).tolong() == NUM_ONE.theValue.lnUnscValue)) {
				W_GRID_COL.addToMe(1L);
				if (((ITEM_OE_TYPE_CODE.at((int)W_IND.theValue.lnUnscValue).tolong() == NUM_ZERO.theValue.lnUnscValue)||(ITEM_OE_TYPE_CODE.at((int)W_IND.theValue.lnUnscValue).tolong() == NUM_MINUS_ONE.theValue.lnUnscValue))) {
					Factory.cp(STR_LEFT.getMemory(),W_GRID_ALIGNMENT.getMemory(),0);
				}
				else {
					Factory.cp(STR_RIGHT.getMemory(),W_GRID_ALIGNMENT.getMemory(),0);
				}
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("DATA-COLUMNS",W_GRID_OFFSET).modifyProp("DISPLAY-COLUMNS",W_GRID_OFFSET).modifyProp("ALIGNMENT",W_GRID_ALIGNMENT).endModify();
				// The width is the larger of the trimmed name length + 2 and the item size + 2,
				// and at least 10. A 13-character name with size 20 gives 22; ID with size 3 gives
				// 10.
				W_GRID_F_COL_SIZE.set(Functions.trim(ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue)).length());
				W_GRID_F_COL_SIZE.addToMe(2L);
				if ((ITEM_OE_SIZE.at((int)W_IND.theValue.lnUnscValue).tolong() > W_GRID_F_COL_SIZE.theValue.lnUnscValue)) {
					W_GRID_F_COL_SIZE.set(NUM_TWO.theValue.lnUnscValue + ITEM_OE_SIZE.at((int)W_IND.theValue.lnUnscValue).tolong(),0,false,false);
				}
				if ((W_GRID_F_COL_SIZE.theValue.lnUnscValue < NUM_TEN.theValue.lnUnscValue)) {
					W_GRID_F_COL_SIZE.set(10L);
				}
				W_GRID_OFFSET.set(W_GRID_OFFSET.theValue.lnUnscValue + W_GRID_F_COL_SIZE.theValue.lnUnscValue,0,false,false);
			}
			W_IND.addToMe(1L);
		}
		// One more column is added after the items, left aligned and hidden. Its number is kept in
		// HIDDEN_COL so the next call can unhide it.
		W_GRID_COL.addToMe(1L);
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("DATA-COLUMNS",W_GRID_OFFSET).modifyProp("DISPLAY-COLUMNS",W_GRID_OFFSET).modifyProp("ALIGNMENT",STR_LEFT).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("X",W_GRID_COL).modifyProp("COLUMN-HIDING",NUM_ONE).endModify();
		W_GRID_COL.moveTo(HIDDEN_COL);
		// This adds the heading row.
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RECORD-TO-ADD",STR_HASH).endModify();
		W_INIT_W_IND.moveTo(W_IND);
		// Numbering restarts at 1 and is raised before each heading, so headings start in column
		// 2, as the item columns did.
		W_GRID_COL.set(1L);
		// second pass: write the column headings in the first row
		while ( true) {
			if (!(null == null && W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() && (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() != NUM_ZERO.theValue.lnUnscValue))) break;
			if ((ITEM_OE_ELEMENTARY.at((int)W_IND.theValue.lnUnscValue).tolong() == NUM_ONE.theValue.lnUnscValue)) {
				if ((ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue).compareTo(FIG_SPACE) == 0)) {
					ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(W_GRID_F_NAME);
				}
				else {
					W_GRID_F_NAME.defaultInitialize();
					W_GRID_F_NAME.stringByte(new CobolVar[] { Functions.trim(ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue)),STR_OPEN_PAREN,Functions.trim(ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue)),STR_CLOSE_PAREN },new CobolVar[] { null,null,null,null },new boolean[] { false,false,false,false },null,false);
				}
				W_GRID_COL.addToMe(1L);
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { 1,(int)W_GRID_COL.theValue.lnUnscValue })).modifyProp("CELL-DATA",W_GRID_F_NAME).endModify();
			}
			W_IND.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("MASS-UPDATE",NUM_ZERO).endModify();
		GL_FILLER_A.dynInitialize(null);
		return 0;
	}
}
