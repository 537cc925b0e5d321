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

/**
 * Event handlers for two grids: GDLIST, a paged record list, and GDSTART, whose rows edit a
 * record's fields as text (column 3) and as hex (column 4).
 */
public class GIFE
	implements VelteraCall, VelteraClass
{
	private NumericVar		RETURN_CODE;
	private NumericVar		EVENT_TYPE;
	private NumericVar		EVENT_DATA_1;
	private NumericVar		EVENT_DATA_2;
	private NumericVar		EVENT_ACTION;
	private NumericVar		START_MODE;
	private NumericVar		W_KEY_N_CB;
	private PicX			W_REC_BUFFER;
	private NumericVar		W_REC_SIZE;
	/**
	 * Current edit length: the field's MAXTEXT while column 3 is entered, its SIZE while column 4
	 * is entered. The column 3 and column 4 validate branches size their reads and conversions
	 * from it.
	 */
	private NumericVar		W_REC_END;
	private NumericVar		MY_NUM_SEGS;
	private PicX			W_ENTRY_REASON;
	private NumericVar		TAB_C_PAGE;
	private PicX			GDSTART_VALUE;
	private PicN			GDSTART_VALUE_N;
	private PicX			GDSTART_VALUEHEX;
	private NumericVar		W_GDSTART_OFFSET;
	private NumericVar		W_GDSTART_SIZE;
	private NumericVar		W_GDSTART_TYPE;
	private NumericVar		W_GDSTART_DIGITS;
	private NumericVar		W_GDSTART_SCALE;
	private NumericVar		W_GDSTART_MAXTEXT;
	/**
	 * Row key into the W_GDSTART_* tables, read on entry from the row's column 1 HIDDEN-DATA.
	 * Validate events reuse the value left by the last entry event.
	 */
	private NumericVar		IDX_GDSTART;
	private PicX			CONVERT_NAME;
	private PicX			VALUE_NUM_X;
	private NumericVar		W_CONV_OFFSET;
	private NumericVar		W_CONV_SIZE;
	private NumericVar		W_CONV_TYPE;
	private NumericVar		W_CONV_DIGITS;
	private NumericVar		W_CONV_SCALE;
	private NumericVar		W_GRID_REC_CNT;
	private NumericVar		W_GRID_LIST_EOF;
	private NumericVar		W_IN_FILL_GL_FLAG;
	private PicX			W_GRID_REC_A;
	private BaseGUIControl	GDLIST;
	private BaseGUIControl	GDSTART;

	static final NumericVar	EVT_LOAD_ROWS	= Factory.getNumLiteral(
			17044L, 5, 0, false);
	static final PicX		RCONVERT_NAME	= Factory.getStrLiteral("C$RCONVERT");

	static final NumericVar	ZERO			= Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE				= Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO				= Factory.getNumLiteral(2L, 1, 0, false);
	
	static final NumericVar THREE			= Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar FOUR			= Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar SEVEN			= Factory.getNumLiteral(7L, 1, 0, false);
	
	static final NumericVar	EVT_CELL_VALIDATE	= Factory.getNumLiteral(
			16393L, 5, 0, false);
	static final NumericVar	EVT_ENTRY		= Factory.getNumLiteral(16392L, 5, 0,
			false);
	
	static final PicX		CR_CHAR			= Factory.getStrLiteral(new byte[] { 13 });
	static final NumericVar		MINUS_ONE		= Factory.getNumLiteral(-1L, 1, 0,
			false);
	static final PicX		LCONVERT_NAME	= Factory.getStrLiteral("C$LCONVERT");
	static final NumericVar	EVT_KEY_UP		= Factory.getNumLiteral(16439L, 5, 0,
			false);
	static final NumericVar	EVT_KEY_DOWN	= Factory.getNumLiteral(16440L, 5, 0,
			false);
	static final PicX		NUL_CHAR		= Factory.getStrLiteral(new byte[] { 0 });
	
	private final int GDSTART_EVENT ()
		throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(EVT_ENTRY.theValue) == 0)
		{
			// Every later W_GDSTART_* lookup in this handler uses the index read here, so an entry
			// event must come before a validate on the same row.
			ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] { (int) (EVENT_DATA_2.tolong()), 1}))  // HIDDEN DATA
						.getProp("HIDDEN-DATA", IDX_GDSTART)
			.endInquire();
			
			switch (EVENT_DATA_1.toint())
			{
			// column 3: set the allowed number of text to edit depending on the W-GDSTART-MAXTEXT
			case 3:
				W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
				break;
			
			case 4:
				W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
				break;
			}
		}
		else if (EVENT_TYPE.num().compareTo(EVT_CELL_VALIDATE.theValue) == 0)
		{
		
			switch (EVENT_DATA_1.toint())
			{
			// column 3: read the edited value and refresh its hex form in column 4
			case 3:
				// Type -1 is national text, so the cell is read through the national view. Any
				// other type reads the byte view.
				if (W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).tolong()==MINUS_ONE.theValue.lnUnscValue)
				{
					ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] { (int) (EVENT_DATA_2.tolong()), 3}))
					.getProp("CELL-DATA", GDSTART_VALUE_N.subN(1, (int) W_REC_END.theValue.lnUnscValue)).endInquire();	
				}
				else
				{
					ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] { (int) (EVENT_DATA_2.tolong()), 3}))
					.getProp("CELL-DATA",GDSTART_VALUE.sub(1, (int) W_REC_END.theValue.lnUnscValue)).endInquire();
				}
				
				if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo(
						MINUS_ONE.theValue) == 0)
				{
					// don't process the edit box output, just convert the national value to hex
					try
 					{
						// National characters take two bytes and each byte takes two hex digits.
						// With W_REC_END 5, that is 10 bytes and 20 hex digits.
						RETURN_CODE.set(Factory.call("ascii2hex", null
 								, new CobolVar[] {
								 GDSTART_VALUE.sub(1, (int) (W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)).byRef(),
								 GDSTART_VALUEHEX.sub(1, (int) (W_REC_END.theValue.lnUnscValue * FOUR.theValue.lnUnscValue)).byRef()}));
					}
						catch (CallOverflowException ex)
					{
							throw new WrapperException(ex);
					}
					ScrFactory
							.getGUIEnviroment()
							.modifyControl(
									GDSTART.at(new int[] {
											(int) (EVENT_DATA_2.tolong()),
											4 }))
							.modifyProp(
									"CELL-DATA",
									GDSTART_VALUEHEX.sub(1,
											(int)(W_REC_END.theValue.lnUnscValue * FOUR.theValue.lnUnscValue)))
							.endModify();
				}
				else
 					if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo(
 							ZERO.theValue) == 0)
 					{
 						// don't process the edit box output, just convert the text to hex
						try
 						{
						// Plain text has one byte per character. With W_REC_END 8, the hex is 16
						// digits.
						RETURN_CODE.set(Factory.call("ascii2hex", null
 									, new CobolVar[] {
 									GDSTART_VALUE.sub(1, (int) (W_REC_END.theValue.lnUnscValue)).byRef(),
									GDSTART_VALUEHEX.sub(1, (int) (W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)).byRef()}));
 						}
	
 					catch (CallOverflowException ex)
    				{
						throw new WrapperException(ex);
 					}
 					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 4}))
 								.modifyProp("CELL-DATA", GDSTART_VALUEHEX.sub(1, (int)(W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)))
 							.endModify();
 					}
 					else
 						if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > ZERO.theValue.lnUnscValue)
						{
							// convert the value of the edit box: prepare input data
							W_CONV_OFFSET.set(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() - ONE.theValue.lnUnscValue, 0, false, false);
							W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
							W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
							W_GDSTART_DIGITS.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
							W_GDSTART_SCALE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
							
							// move the value to be converted into the conversion work area
							Factory.subMv(GDSTART_VALUE, 1, (int) W_REC_END.theValue.lnUnscValue, false, VALUE_NUM_X, 1, (int) W_REC_END.theValue.lnUnscValue,false);
							
							// conversion
							Factory.cp(RCONVERT_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							// Both routine names are 10 bytes long, so each 10-byte copy fully
							// replaces the previous name in CONVERT_NAME before CONVERT_NUM runs.
							// C$RCONVERT runs first, then C$LCONVERT.
							CONVERT_NUM();
							Factory.cp(LCONVERT_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							CONVERT_NUM();
							
							// move the value to be displayed back to the edit value
							Factory.subMv(VALUE_NUM_X, 1, (int) W_REC_END.theValue.lnUnscValue, false, GDSTART_VALUE,1,(int) W_REC_END.theValue.lnUnscValue,false);
							
							// Column 3 is rewritten with the converted value, so the grid shows
							// what CONVERT_NUM left in VALUE_NUM_X rather than the raw typed text.
							ScrFactory
								.getGUIEnviroment()
								.modifyControl(
										GDSTART.at(new int[] {
												(int) (EVENT_DATA_2.tolong()),
												 3 }))
			 					.modifyProp(
												  "CELL-DATA",
											GDSTART_VALUE.sub(1, (int) W_REC_END.theValue.lnUnscValue))
								.endModify();
							
							try
 							{
						// Column 4 is rebuilt from the field's bytes in W_REC_BUFFER at its own
						// offset and size, not from the edit text. With SIZE 4, the hex is 8
						// digits.
						RETURN_CODE.set(Factory.call("ascii2hex", null
 									, new CobolVar[] {
								W_REC_BUFFER.sub((int)(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong()), (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())).byRef(),
								GDSTART_VALUEHEX.sub(1, (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * TWO.theValue.lnUnscValue)).byRef()}));
 							}
	
 					catch (CallOverflowException ex)
    				{
						throw new WrapperException(ex);
 					}
 					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 4}))
 								.modifyProp("CELL-DATA", GDSTART_VALUEHEX.sub(1, (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * TWO.theValue.lnUnscValue)))
 							.endModify();
								
						}
				break;
			
			// column 4: read the hex value and refresh column 3
			case 4:
				// Hex input is read as two digits per edit character.
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] { (int) (EVENT_DATA_2.tolong()), 4}))
					.getProp("CELL-DATA", GDSTART_VALUEHEX.sub(1, (int)(W_REC_END.theValue.lnUnscValue*TWO.theValue.lnUnscValue)))
					.endInquire();
				
				if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo(
						MINUS_ONE.theValue) == 0)
				{

 					// don't process the edit box output, just convert the hex value for the national value
 					try
 					{
						RETURN_CODE.set(Factory.call("hex2ascii", null
 								, new CobolVar[] {
								GDSTART_VALUE.sub(1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())).byRef(),
								GDSTART_VALUEHEX.sub(1, (int) (W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)).byRef()}));
 					}
	
						catch (CallOverflowException ex)
    				{
						throw new WrapperException(ex);
 					}
 					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 3}))
 								.modifyProp("CELL-DATA", GDSTART_VALUE_N.subN(1, (int)(W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())))
 							.endModify();
				}
				else
					if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo(
							ZERO.theValue) == 0)
					{
						// don't process the edit box output, just convert the hex value for the text
 						try
 						{
						RETURN_CODE.set(Factory.call("hex2ascii", null
 									, new CobolVar[] {
 									GDSTART_VALUE.sub(1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())).byRef(),
									GDSTART_VALUEHEX.sub(1, (int) (W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)).byRef()}));
 						}

						catch (CallOverflowException ex)
	    				{
							throw new WrapperException(ex);
	 					}
 					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 3}))
 								.modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())))
 							.endModify();
					}
					else
						if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > ZERO.theValue.lnUnscValue)
						{
								// convert the value of the edit box: get input data
							W_CONV_OFFSET.set(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() - ONE.theValue.lnUnscValue, 0, false, false);
							W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
							W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
							W_GDSTART_DIGITS.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
							W_GDSTART_SCALE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SCALE);

							// This copy uses the W_REC_END from the entry event, before the next
							// line replaces it with MAXTEXT.
							Factory.subMv(GDSTART_VALUE, 1, (int) W_REC_END.theValue.lnUnscValue, false, VALUE_NUM_X,1,(int) W_REC_END.theValue.lnUnscValue,false);				 
							
							// convert the buffer
							 W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);	
 							try
 							{
						// The hex decodes straight into the field's slot in W_REC_BUFFER. Only
						// C$LCONVERT runs afterwards, to rebuild the column 3 text.
						RETURN_CODE.set(Factory.call("hex2ascii", null
 									, new CobolVar[] {
								W_REC_BUFFER.sub((int)(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong()), (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())).byRef(),
								GDSTART_VALUEHEX.sub(1, (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * TWO.theValue.lnUnscValue)).byRef()}));
 							}
	
 					catch (CallOverflowException ex)
	    				{
						throw new WrapperException(ex);
 					}
 					Factory.cp(LCONVERT_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
					CONVERT_NUM();
					
 					// move the value to be displayed back to the edit value
					 Factory.subMv(VALUE_NUM_X, 1, (int) W_REC_END.theValue.lnUnscValue, false, GDSTART_VALUE,1,(int) W_REC_END.theValue.lnUnscValue,false);
 					
					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 3}))
						.modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, (int) W_REC_END.theValue.lnUnscValue))
						.endModify();
						}
	
				break;
			}
		}
		else if (EVENT_TYPE.num().compareTo(EVT_KEY_UP.theValue) == 0)
		{
			// Row 2 is the first data row, so Up there sets EVENT_ACTION 1. Any other row moves
			// the cursor up one row and onto the hex column.
			if (EVENT_DATA_2.tolong() == TWO.theValue.lnUnscValue)
			{
				ONE.moveTo(EVENT_ACTION);
			}
			else
			{
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(GDSTART)
						.modifyProp("CURSOR-Y",
								Factory.getNumLiteral(EVENT_DATA_2.num().subtract(ONE.theValue).intValue(), 18, 0, false))
						.modifyProp("CURSOR-X", FOUR)
						.endModify();
			}
		}
		else if (EVENT_TYPE.num().compareTo(EVT_KEY_DOWN.theValue) == 0)
		{
			// Data rows run from 2 to MY_NUM_SEGS + 1. With 5 segments, row 6 is the last one and
			// Down there sets EVENT_ACTION 1. Other rows move down one row and onto the text
			// column.
			if (EVENT_DATA_2.tolong() == MY_NUM_SEGS.atNC((int) W_KEY_N_CB.theValue.lnUnscValue).tolong() + ONE.theValue.lnUnscValue)
			{
				ONE.moveTo(EVENT_ACTION);
			}
			else
			{
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(GDSTART)
						.modifyProp("CURSOR-Y",
								Factory.getNumLiteral(EVENT_DATA_2.num().add(ONE.theValue).intValue(), 18, 0, false))
						.modifyProp("CURSOR-X", THREE)
						.endModify();
			}
		}
		return 0;
		}

		private final int GDLIST_EVENT()
			throws GotoException
		{
			if (EVENT_TYPE.num().compareTo(EVT_ENTRY.theValue) == 0)
			{
				// Only the first byte of ENTRY-REASON is compared.
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
					.getProp("ENTRY-REASON", W_ENTRY_REASON)
					.endInquire();
				// only a NUL or CR entry reason switches to the list page
				if (Factory.cmp(W_ENTRY_REASON.getMemory(), 0, 1, NUL_CHAR.getMemory(), 0, NUL_CHAR.length()) != 0
						&& Factory.cmp(W_ENTRY_REASON.getMemory(), 0, 1, CR_CHAR.getMemory(), 0, CR_CHAR.length()) != 0)
				{
					FOUR.moveTo(EVENT_ACTION);
				}
				else
				{
					// A NUL or CR entry reason selects tab page 2 and gives EVENT_ACTION 7. Any
					// other reason only gives EVENT_ACTION 4.
					TAB_C_PAGE.set(2L);
					CHANGE_TAB_PAGE();
					SEVEN.moveTo(EVENT_ACTION);
				}
			}
			else if (EVENT_TYPE.num().compareTo(EVT_LOAD_ROWS.theValue) == 0)
			{
				GDLIST_LOD();
			}
			return 0;
		}

		/**
		 * Loads the next block of grid rows. Once the end-of-list flag is 1, every later load
		 * request does nothing until RESET_AFTER_START_OR_UPDATE clears it.
		 */
		private final int GDLIST_LOD()
			throws GotoException
		{
			if (W_GRID_LIST_EOF.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
			{
				return 0;
			}
			GET_W_GRID_REC_MAX();
			// START_MODE must be set before IIO_START, which is called below.
			START_MODE.set(2L);
			// restart reading from the last record shown in the grid
			W_REC_BUFFER.defaultInitialize();
			// The record held in the W_GRID_REC_A slot at W_GRID_REC_CNT - 1 becomes the start
			// key. The buffer is cleared first so bytes past W_REC_SIZE do not carry over from an
			// earlier record.
			W_GRID_REC_A.at((int) (W_GRID_REC_CNT.theValue.lnUnscValue - ONE.theValue.lnUnscValue))
					.moveTo(W_REC_BUFFER.sub(1, (int) W_REC_SIZE.theValue.lnUnscValue));
			W_IN_FILL_GL_FLAG.set(1L);
			IIO_START();
			W_IN_FILL_GL_FLAG.set(1L);
			// If IIO_START already set the end flag, nothing is read or filled and the
			// no-more-record message is shown instead.
			if (W_GRID_LIST_EOF.theValue.lnUnscValue != ONE.theValue.lnUnscValue)
			{
				IIO_NEXT();
				FILL_GRID_LIST_NEXT_LOD();
				SHOW_LOADED_ROWS();
			}
			else
			{
				SHOW_NO_MORE_RECORD();
			}
			return 0;
		}
		
		/**
		 * Clearing the end flag must come first. Otherwise GDLIST_LOD would return immediately on
		 * every later load-rows event.
		 */
		private final int RESET_AFTER_START_OR_UPDATE()
			throws GotoException
		{  	
		
			// clear the end-of-list flag
			W_GRID_LIST_EOF.setZero();
			// reset the grid list and display the header
			GET_W_GRID_REC_MAX();
			GRID_LIST_HEADERS();			
			// fill and display the first rows that can be shown on screen 
			FILL_GRID_LIST_NEXT_LOD();
			SHOW_LOADED_ROWS();
			// put the cursor on the first data row
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST).
				modifyProp("CURSOR-Y", TWO).
			endModify();

			return 0;
		}
	

}
