package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;

public class GIFE implements VelteraCall, VelteraClass {
	static final NumericVar $6$ = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L,1,0,false);
	static final PicX $678$ = Factory.getStrLiteral("Value");
	static final PicX $343$ = Factory.getStrLiteral("0");
	static final NumericVar $123$ = Factory.getNumLiteral(-1L,1,0,false);
	static final PicX $628$ = Factory.getStrLiteral("C$LCONVERT");
	static final NumericVar $237$ = Factory.getNumLiteral(100L,3,0,false);
	static final NumericVar $50$ = Factory.getNumLiteral(10L,2,0,false);
	static final PicX $636$ = Factory.getStrLiteral("HH ");
	static final PicX $715$ = Factory.getStrLiteral("Seg Name");
	static final NumericVar $106$ = Factory.getNumLiteral(40L,2,0,false);
	static final NumericVar $135$ = Factory.getNumLiteral(4099L,4,0,false);
	static final NumericVar $372$ = Factory.getNumLiteral(80L,2,0,false);
	static final PicX $637$ = Factory.getStrLiteral("HH");
	static final PicX $716$ = Factory.getStrLiteral("Field Name");
	static final PicX $717$ = Factory.getStrLiteral("Type");
	static final PicX $718$ = Factory.getStrLiteral("Hex Value");
	
	private NumericVar RETURN_CODE;
	private NumericVar EVENT_TYPE;
	private PicX HH100;
	private PicX HH10;
	private NumericVar W_KEY_N_CB;
	private PicX W_KEY_NAME;
	private PicX W_FORMAT_STR_FIELD;
	private PicX W_REC_BUFFER;
	private NumericVar W_NUM_STRING;
	private NumericVar W_REC_INI;
	private NumericVar W_REC_END;
	private NumericVar IND_RIGA;
	private NumericVar FLAG_TV_LOADED;
	private PicX GDSTART_NAME;
	private PicX GDSTART_TYPE;
	private PicX GDSTART_VALUE;
	private PicN GDSTART_VALUE_N;
	private PicX GDSTART_VALUEHEX;
	private NumericVar GDSTART_Y;
	private PicX W_GDSTART_NAME;
	private PicX W_GDSTART_TYPE_D;
	private NumericVar W_GDSTART_OFFSET;
	private NumericVar W_GDSTART_SIZE;
	private NumericVar W_GDSTART_TYPE;
	private NumericVar W_GDSTART_DIGITS;
	private NumericVar W_GDSTART_SCALE;
	private NumericVar W_GDSTART_MAXTEXT;
	private NumericVar W_GDSTART_IDX_INI;
	private NumericVar W_GDSTART_IDX_END;
	private NumericVar IDX_GDSTART;
	private PicX CONVERT_NAME;
	private PicX VALUE_NUM_X;
	private NumericVar W_CONV_OFFSET;
	private NumericVar W_CONV_SIZE;
	private NumericVar W_CONV_TYPE;
	private NumericVar W_CONV_DIGITS;
	private NumericVar W_CONV_SCALE;
	private NumericVar SEL_BG_COLOR;
	private NumericVar SEL_FG_COLOR;
	private PicX XML_KEY_NAME;
	private BaseGUIControl CB_KEYN;
	private BaseGUIControl EF_KEY_NAME;
	private BaseGUIControl GDSTART;

	/**
	 * Rebuilds the grid for the key selected in W_KEY_N_CB. For each table entry it shows the
	 * name, type, value and hex bytes of that field, taken from W_REC_BUFFER.
	 */
	private final int LOAD_GDSTART() throws GotoException {
		// Updates are batched from here until MASS-UPDATE is set back to 0 after the loop, so the
		// grid refreshes once instead of once per cell.
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("MASS-UPDATE",$41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("RESET-GRID",$41$).endModify();
		// The first column's title depends on whether FLAG_TV_LOADED is 0.
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,1})).modifyProp("CELL-DATA",$715$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,1})).modifyProp("CELL-DATA",$716$).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,2})).modifyProp("CELL-DATA",$717$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,3})).modifyProp("CELL-DATA",$678$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,4})).modifyProp("CELL-DATA",$718$).endModify();

		// Row 1 holds the headers. The row counter is advanced after each insert, so the first
		// entry lands on row 2.
		GDSTART_Y.set(1L);
		
		// The range from INI to END for the selected key is inclusive. If INI is greater than END,
		// only the header row is shown.
		W_GDSTART_IDX_INI.at((int) W_KEY_N_CB.theValue.lnUnscValue).moveTo(IDX_GDSTART);
		while (!(IDX_GDSTART.theValue.lnUnscValue > W_GDSTART_IDX_END.at((int) W_KEY_N_CB.theValue.lnUnscValue).tolong())) {

			ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("INSERT-ROWS",$41$).endModify();
			GDSTART_Y.addToMe(1L);

			GDSTART_NAME.defaultInitialize();
			W_GDSTART_NAME.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(GDSTART_NAME);
			W_GDSTART_TYPE_D.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(GDSTART_TYPE);

			// Ten bytes is the full length of the literal.
			Factory.cp($628$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
			W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_INI);
			// Types 0 and -1 show the raw record bytes. Any other type is converted to display
			// text, and W_REC_END becomes its maximum text length instead of its byte size.
			if (!(W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() == $6$.theValue.lnUnscValue) 
			&& !(W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() == $123$.theValue.lnUnscValue)) {
				// The conversion offset is zero-based while the table offset is one-based (it is
				// used directly as a start position below). For example, 5 becomes 4.
				W_CONV_OFFSET.set(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue,0,false,false);
				W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
				W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
				W_GDSTART_DIGITS.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
				W_GDSTART_SCALE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
				W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
				CONVERT_NUM();
				Factory.subMv(VALUE_NUM_X, 1, (int) W_REC_END.theValue.lnUnscValue, false, GDSTART_VALUE, 1, (int) W_REC_END.theValue.lnUnscValue, false);
			} else {
				W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
				Factory.subMv(W_REC_BUFFER, (int) W_REC_INI.theValue.lnUnscValue, (int) W_REC_END.theValue.lnUnscValue, false, GDSTART_VALUE, 1, (int) W_REC_END.theValue.lnUnscValue, false);
			}
			try {
				// The hex text takes two characters per source byte, so the target length is size
				// * 2. For example, a 4-byte field gives 8 hex characters.
				RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] {W_REC_BUFFER.sub((int) W_REC_INI.theValue.lnUnscValue, (int) W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong()).byRef(),GDSTART_VALUEHEX.sub( 1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)).byRef()}));
			} catch (CallOverflowException ex2) {
				// The call's checked overflow is rethrown unchecked, so this method only declares
				// GotoException.
				throw new WrapperException(ex2);
			}
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,1})).modifyProp("CELL-DATA",GDSTART_NAME).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,2})).modifyProp("CELL-DATA",GDSTART_TYPE).endModify();
			// The format string is built by appending to its own contents, so it must be cleared
			// for each row or it would keep the groups from the previous row.
			W_FORMAT_STR_FIELD.defaultInitialize();
			W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_NUM_STRING);
			// Build the hex format string: one "HH" group per byte of the field
			while (true) {
				if (W_NUM_STRING.theValue.lnUnscValue > $237$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.stringByte(new CobolVar[] {W_FORMAT_STR_FIELD,HH100},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $237$.theValue.lnUnscValue,0,false,false);
				} else if (W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.stringByte(new CobolVar[] {W_FORMAT_STR_FIELD,HH10},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue,0,false,false);
				} else if (W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.stringByte(new CobolVar[] {W_FORMAT_STR_FIELD,$636$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,false);				
				} else if (W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.stringByte(new CobolVar[] {W_FORMAT_STR_FIELD,$637$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
					break;
				} else if (W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					break;
				}
			}
			// Hex values of more than 40 bytes (80 hex characters) get a multiline field.
			if (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > $106$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,4}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUEHEX.sub( 1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)),"NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$343$)).endDisplay();
			} else {
				ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,4}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUEHEX.sub( 1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)),"NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$343$)).endDisplay();
			}
			if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0 ) {
				// A national value is shown multiline only above 80 bytes. Type 0 switches at 40,
				// and positive types are right-aligned numeric. Negative types other than -1 get
				// no column 3 field here.
				if (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > $372$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE_N.subN( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
				} else {
					ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE_N.subN( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
				}
			} else if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0 ) {
				if (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > $106$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE.sub( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
				} else {
					ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE.sub( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
				}
			} else if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("NUMERIC").setStyle("RIGHT").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE.sub( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
			}
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",GDSTART_VALUEHEX.sub( 1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue))).endModify();
			if (W_GDSTART_TYPE.at((int) IND_RIGA.theValue.lnUnscValue).tolong() == $123$.theValue.lnUnscValue) {
				// W_REC_END is halved before it is used as the national substring length. For
				// example, 20 becomes 10.
				W_REC_END.set(W_REC_END.theValue.divide(true,$42$.theValue),false,false);
				ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3})).modifyProp("CELL-DATA",GDSTART_VALUE_N.subN( 1, (int) W_REC_END.theValue.lnUnscValue)).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3})).modifyProp("CELL-DATA",GDSTART_VALUE.sub( 1, (int) W_REC_END.theValue.lnUnscValue)).endModify();
			}
			// The table index is stored on the row so the row can be traced back to its entry.
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,1})).modifyProp("HIDDEN-DATA",IDX_GDSTART).endModify();

			IDX_GDSTART.addToMe(1L);
		}
		// Ends the batch started before the reset. Any exception in the loop leaves mass update
		// on.
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("MASS-UPDATE",$6$).endModify();

		return 0;
	}

	/**
	 * Reacts only to the one event type tested here. Any other event leaves the key name and grid
	 * unchanged.
	 */
	private final int EV_CB_KEYN() throws GotoException {
		if (EVENT_TYPE.tolong() == $135$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CB_KEYN).getUsing(W_KEY_N_CB,"NO_TABLE").endInquire();
			// Copies a fixed 40 bytes of the selected key name into W_KEY_NAME, which must be at
			// least that long.
			System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset( (int) W_KEY_N_CB.theValue.lnUnscValue), W_KEY_NAME.getMemory(), 0, 40);
			ScrFactory.getGUIEnviroment().modifyControl(EF_KEY_NAME).modifyUsing(W_KEY_NAME,"NO_TABLE").endModify();
			// The grid is reloaded only after W_KEY_N_CB holds the new selection, because
			// LOAD_GDSTART reads its range from it.
			LOAD_GDSTART();
		}
		return 0;
	}

}
