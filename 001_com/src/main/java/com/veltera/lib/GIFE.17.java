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
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Shows record fields in a grid, one field per row. Column 3 holds the value and column 4 a hex
 * dump. Record conditions decide whether a row's cells are kept.
 */
public class GIFE implements VelteraCall,VelteraClass {

	/**
	 * Constants
	 */
	static final PicX $632$ = Factory.getStrLiteral("#");
	/**
	 * The six two-letter codes (eq, ne, gt, lt, ge, le) are matched against each condition part's
	 * operator in CHECK_CONDITIONS. Any other code leaves that part false.
	 */
	static final PicX $339$ = Factory.getStrLiteral("lt");
	static final NumericVar $6$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar $41$ = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar $42$ = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar $398$ = Factory.getNumLiteral(1000L, 4, 0, false);
	static final PicX $338$ = Factory.getStrLiteral("gt");
	static final PicX $336$ = Factory.getStrLiteral("eq");
	static final PicX $343$ = Factory.getStrLiteral("0");
	static final NumericVar $123$ = Factory.getNumLiteral(-1L, 1, 0, false);
	static final PicX $342$ = Factory.getStrLiteral("1");
	static final NumericVar $237$ = Factory.getNumLiteral(100L, 3, 0, false);
	static final PicX $337$ = Factory.getStrLiteral("ne");
	static final NumericVar $50$ = Factory.getNumLiteral(10L, 2, 0, false);
	static final PicX $636$ = Factory.getStrLiteral("HH ");
	static final PicX $341$ = Factory.getStrLiteral("le");
	static final NumericVar $309$ = Factory.getNumLiteral(50L, 2, 0, false);
	static final PicX $116$ = Factory.getStrLiteral(" ");
	static final PicX $340$ = Factory.getStrLiteral("ge");
	static final PicX $637$ = Factory.getStrLiteral("HH");
	/**
	 * Fields
	 */
	private NumericVar RETURN_CODE;
	private PicX HH1000;
	private PicX HH100;
	private PicX HH10;
	private PicX W_FORMAT_STR_FIELD;
	private PicX W_REC_BUFFER;
	private NumericVar W_NUM_STRING;
	private NumericVar W_REC_END;
	private NumericVar IND_RIGA;
	private PicX GDFIELD_VALUE;
	private PicN GDFIELD_VALUE_N;
	private PicX GDFIELD_VALUEHEX;
	private NumericVar W_GDFIELD_SIZE;
	private NumericVar W_GDFIELD_TYPE;
	private NumericVar W_GDFIELD_MAXTEXT;
	private NumericVar W_GDFIELD_CONDITION;
	private NumericVar SEL_BG_COLOR;
	private NumericVar SEL_FG_COLOR;
	private NumericVar FILLER$979;
	private PicX W_COND_AR_RES;
	private PicX W_COND_SEARCH_AR;
	private PicX W_COND_STRING_AR;
	private NumericVar W_COND_RESULT;
	private PicNumEdit W_PART_NUM_ED;
	private NumericVar W_INIT_W_IND;
	private NumericVar W_IND_COND;
	private NumericVar W_IND_COND_PART;
	private NumericVar W_COND_FIELD_IND;
	private NumericVar W_COND_FIELD_OFFSET;
	private NumericVar W_COND_FIELD_SIZE;
	private PicX W_COND_FIELD_VALUE;
	private PicX W_COND_COND_VALUE;
	private PicX W_COND_OP;
	private NumericVar FILLER$980;
	private NumericVar FILLER$981;
	private NumericVar W_FIELD_COND_TRUE;
	private NumericVar ITEM_OE_OFFSET;
	private NumericVar ITEM_OE_SIZE;
	private NumericVar XML_RECS_IDX;
	private NumericVar XML_REC_FIELD_IND;
	private NumericVar XML_REC_LEVEL_COND;
	private PicX XML_REC_COND_STRING_AR;
	private NumericVar XML_REC_COND_IDX;
	private NumericVar XML_REC_COND_TRUE;
	private NumericVar XML_REC_COND_PART_TRUE;
	private PicX XML_REC_COND_OP;
	private PicX XML_REC_COND_VALUE_NOQ;
	private NumericVar XML_REC_COND_FIELD_IND;
	private BaseGUIControl GDFIELD;
	private final int FORMAT_FIRST_LOAD_GRID() throws GotoException {
		W_FORMAT_STR_FIELD.defaultInitialize();
		// W_NUM_STRING counts down the bytes the format string still has to cover.
		W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_NUM_STRING);
		for(;;) {
			if ( null != null ) {
				break;
			}
			// Larger chunks are taken first, and each one lowers the count by its byte size. A
			// count of exactly 1000 falls through to the 100-byte branch.
			if ( W_NUM_STRING.theValue.lnUnscValue > $398$.theValue.lnUnscValue ) {
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,HH1000},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $398$.theValue.lnUnscValue,0,false,false);
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue > $237$.theValue.lnUnscValue ) {
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,HH100},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $237$.theValue.lnUnscValue,0,false,false);
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue ) {
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,HH10},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue,0,false,false);
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue ) {
				// Every byte except the last gets a two-digit "HH" slot with a trailing space
				// separator.
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,$636$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,false);
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue ) {
				// The last byte gets "HH" with no trailing space. For example, size 3 yields "HH
				// HH HH".
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,$637$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				break;
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue ) {
				break;
			}
		}
		
		
		
		// The hex text is two characters per byte, so a 30-byte field uses 60 characters. Above 50
		// bytes the cell becomes multiline.
		if ( W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $309$.theValue.lnUnscValue ) {
			// Grid rows are IND_RIGA + 1, so field 1 is drawn in grid row 2.
			ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),4})
				,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
				.setOperationTime("DISPLAY")
				.setStyle("MULTILINE")
				.setColorBackground(SEL_BG_COLOR)
				.setColorForeground(SEL_FG_COLOR)
				.setUsing(GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)),"NO_TABLE")
				.setProp("FORMAT-STRING",W_FORMAT_STR_FIELD)
				.setProp("FILL-CHAR",$343$)
			)
			.endDisplay();
		}
		else {
			ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),4})
				,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
				.setOperationTime("DISPLAY")
				.setColorBackground(SEL_BG_COLOR)
				.setColorForeground(SEL_FG_COLOR)
				.setUsing(GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)),"NO_TABLE")
				.setProp("FORMAT-STRING",W_FORMAT_STR_FIELD)
				.setProp("FILL-CHAR",$343$)
			)
			.endDisplay();
		}
		
		
		
		// Type -1 shows the national value and only goes multiline above 100. Type 0 shows
		// alphanumeric text and goes multiline above 50. Types below -1 leave column 3 undrawn.
		if ( W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0 ) {
			if ( W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $237$.theValue.lnUnscValue ) {
				ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
					,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
					.setOperationTime("DISPLAY")
					.setStyle("MULTILINE")
					.setColorBackground(SEL_BG_COLOR)
					.setColorForeground(SEL_FG_COLOR)
					.setUsing(GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
					.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
				)
				.endDisplay();
			}
			else {
				ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
					,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
					.setOperationTime("DISPLAY")
					.setColorBackground(SEL_BG_COLOR)
					.setColorForeground(SEL_FG_COLOR)
					.setUsing(GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
					.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
				)
				.endDisplay();
			}
		}
		else if ( W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0 ) {
			if ( W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $309$.theValue.lnUnscValue ) {
				ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
					,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
					.setOperationTime("DISPLAY")
					.setStyle("MULTILINE")
					.setColorBackground(SEL_BG_COLOR)
					.setColorForeground(SEL_FG_COLOR)
					.setUsing(GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
					.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
				)
				.endDisplay();
			}
			else {
				ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
					,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
					.setOperationTime("DISPLAY")
					.setColorBackground(SEL_BG_COLOR)
					.setColorForeground(SEL_FG_COLOR)
					.setUsing(GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
					.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
				)
				.endDisplay();
			}
		}
		else if ( W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue ) {
			ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
				,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
				.setOperationTime("DISPLAY")
				.setStyle("NUMERIC")
				.setStyle("RIGHT")
				.setColorBackground(SEL_BG_COLOR)
				.setColorForeground(SEL_FG_COLOR)
				.setUsing(GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
				.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
			)
			.endDisplay();
		}
		return 0;
	}
	
	private final int CHECK_FIELD_CONDITION() throws GotoException {
		// Condition number 0 means the field is always shown.
		if ( W_GDFIELD_CONDITION.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == $6$.theValue.lnUnscValue ) {
			W_FIELD_COND_TRUE.set(1L); 
			return 0;
		}
		W_FIELD_COND_TRUE.setZero();
		
		// The condition number indexes XML_REC_COND_TRUE, which CHECK_CONDITIONS fills. That
		// routine must run first for the current record buffer.
		if ( XML_REC_COND_TRUE.at((int)W_GDFIELD_CONDITION.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).tolong() == $41$.theValue.lnUnscValue ) {
			W_FIELD_COND_TRUE.set(1L);
		}
		
		/**
         * if the record condition is false, clear the cell data of both columns
         */
		
		if ( W_FIELD_COND_TRUE.tolong() == $6$.theValue.lnUnscValue ) {
			
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})).modifyProp("CELL-DATA",$116$)
			.endModify();
			
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),4})).modifyProp("CELL-DATA",$116$)
			.endModify();
			
		}
		return 0;
	}
	
	private final int CHECK_CONDITIONS() throws GotoException {
		// Field index 1 is the default when no level-1 condition turns out true.
		W_INIT_W_IND.set(1L);
		// This flag becomes 1 once a level-1 condition has held. Later level-1 conditions are then
		// forced false.
		FILLER$979.set(0L);
		
		$41$.moveTo(W_IND_COND);
		
		while ( W_IND_COND.tolong() <= XML_RECS_IDX.tolong() ) {
			// Cleared first, so a condition that is skipped or rejected never keeps a result from
			// an earlier record.
			XML_REC_COND_TRUE.at((int)W_IND_COND.tolong()).setZero();
			
			XML_REC_COND_FIELD_IND.at(new int[]{(int)W_IND_COND.tolong(),1}).moveTo(W_COND_FIELD_IND);
			
			// This flag holds the outcome of the whole current condition.
			FILLER$980.set(0L);
			
			// A field index of 0 in the first part marks a condition that cannot be evaluated, and
			// the user is told instead.
			if ( W_COND_FIELD_IND.tolong() != $6$.theValue.lnUnscValue ) {
				W_COND_STRING_AR.defaultInitialize();
				XML_REC_COND_STRING_AR.at((int)W_IND_COND.tolong()).moveTo(W_COND_STRING_AR);
				$41$.moveTo(W_IND_COND_PART);
				while ( W_IND_COND_PART.tolong() <= XML_REC_COND_IDX.at((int)W_IND_COND.tolong()).tolong() ) {
					
					// Only the first true level-1 condition counts. Later ones get the string "0"
					// and evaluate false.
					if ( XML_REC_LEVEL_COND.at((int)W_IND_COND.tolong()).tolong() == $41$.theValue.lnUnscValue && FILLER$979.tolong() == $41$.theValue.lnUnscValue ) {
						
						$343$.moveTo(W_COND_STRING_AR);
						break;
					}
					
					XML_REC_COND_PART_TRUE.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).setZero();
					FILLER$981.set(0L);
					XML_REC_COND_FIELD_IND.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).moveTo(W_COND_FIELD_IND);
					XML_REC_COND_VALUE_NOQ.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).moveTo(W_COND_COND_VALUE);
					XML_REC_COND_OP.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).moveTo(W_COND_OP);
					// ITEM_OE_OFFSET is zero-based, while the substring position is one-based. An
					// offset of 12 reads from position 13.
					W_COND_FIELD_OFFSET.set($41$.theValue.lnUnscValue + ITEM_OE_OFFSET.at((int)W_COND_FIELD_IND.tolong()).tolong(),0,false,false);
					ITEM_OE_SIZE.at((int)W_COND_FIELD_IND.tolong()).moveTo(W_COND_FIELD_SIZE);
					Factory.subMv(W_REC_BUFFER,(int)W_COND_FIELD_OFFSET.tolong(),(int)W_COND_FIELD_SIZE.tolong(),false,W_COND_FIELD_VALUE,1,0,true);
					if ( 1 == ( W_COND_OP.compareTo($336$) == 0 ? 1 : 0) ) {
						// Both sides are cut to the field's width and compared as text, so gt/lt
						// order is by characters, not by numeric value.
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								== 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($337$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								!= 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($338$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								> 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($339$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								< 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($340$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								>= 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($341$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()))
								<= 0 ) {
							FILLER$981.set(1L);
						}
					}
					// The part's result goes into XML_REC_COND_PART_TRUE and also into the text
					// ("1" or "0") that replaces its token.
					if ( FILLER$981.tolong() == $41$.theValue.lnUnscValue ) {
						XML_REC_COND_PART_TRUE.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).set(1L);
						Factory.cp($342$.getMemory(),W_COND_AR_RES.getMemory(),3);
					}
					else {
						Factory.cp($343$.getMemory(),W_COND_AR_RES.getMemory(),3);
					}
					W_COND_SEARCH_AR.defaultInitialize();
					W_IND_COND_PART.moveTo(W_PART_NUM_ED);
					// The token is "#" plus the part number without padding, so part 3 searches
					// for "#3".
					W_COND_SEARCH_AR.stringByte(new CobolVar[]{$632$,Functions.trim(W_PART_NUM_ED)},new CobolVar[]{null,null},new boolean[]{false,false},null,false);	
					// Every occurrence of the token in the condition string is replaced with the
					// part's "1" or "0".
					try {
						/*
						 * REPLACING ALL W-COND-SEARCH-AR BY W-COND-AR-RES.
						*/
						RETURN_CODE.set(Factory.call("c$replace-all",null, new CobolVar[] {W_COND_STRING_AR.byRef(),W_COND_SEARCH_AR.byRef(),W_COND_AR_RES.byRef()} ));
					} catch (CallOverflowException e) {
						// A call overflow reaches the caller as a WrapperException.
						throw new WrapperException(e);
					}
					W_IND_COND_PART.addToMe(1L);
				}
				// The rewritten string is evaluated, and any nonzero result makes the condition
				// true.
				W_COND_RESULT.set(ExpressionEvaluator.evaluate(W_COND_STRING_AR.toString().trim()));
				
				if ( W_COND_RESULT.num().compareTo($6$.theValue) == 0 ) {
					FILLER$980.set(0L);
				}
				else {
					FILLER$980.set(1L);
					XML_REC_COND_TRUE.at((int)W_IND_COND.tolong()).set(1L);
				}
				// The first true level-1 condition picks the field index stored in W_INIT_W_IND.
				if ( FILLER$980.tolong() == $41$.theValue.lnUnscValue && FILLER$979.tolong() != $41$.theValue.lnUnscValue && XML_REC_LEVEL_COND.at((int)W_IND_COND.tolong()).tolong() == $41$.theValue.lnUnscValue ) {
					XML_REC_FIELD_IND.at((int)W_IND_COND.tolong()).moveTo(W_INIT_W_IND);
					FILLER$979.set(1L);
				}
				
			}
			else {
				// The number in the message is the condition's position in the list.
				ScrFactory.getGUIMessageBox().setText(""
					+ "Condition # "
					+ W_IND_COND
					+ ". Invalid or complex record condition not supported."
				).setAcceptTimeout(null).isCp(false).show(null);
				
			}
			W_IND_COND.addToMe(1L);
		}
		return 0;
	}

}
