package com.veltera.lib;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class COBFILEIOXMLwalker implements VelteraClass {
	static final PicX $67$;
	static final PicX $65$;
	static final PicX $66$;
	static final PicX $71$;
	static final NumericVar $11$;
	static final NumericVar $22$;
	static final NumericVar $64$;
	static final PicX $68$;
	static final PicX $69$;
	static final PicX $70$;
	static final PicX $23$;
	static final PicX $72$;
	class _1 implements VelteraModule {
		private NumericVar RETURN_CODE;
		private PicX W_COND_AR = Factory.getVarAlphanumPrv(W_COND_AR$0,0,1,false,null,null,null,"W-COND-AR",false,false);
		private PicNumEdit W_IND_ED = Factory.getVarNumEdit(W_IND_ED$0,0,9,false,null,null,null,"W-IND-ED",false,"Z(8)9",false,"$",'$');
		private NumericVar W_IND = Factory.getVarDisplayAcu(W_IND$0,0,9,false,null,null,null,"W-IND",false,9,0,false,false,false);
		private NumericVar W_REC_IND = Factory.getVarDisplayAcu(W_REC_IND$0,0,3,false,null,null,null,"W-REC-IND",false,3,0,false,false,false);
		private NumericVar W_IND2 = Factory.getVarDisplayAcu(W_IND2$0,0,3,false,null,null,null,"W-IND2",false,3,0,false,false,false);
		private NumericVar W_COND_PREV_LEVEL = Factory.getVarDisplayAcu(W_COND_PREV_LEVEL$0,0,2,false,null,null,null,"W-COND-PREV-LEVEL",false,2,0,false,false,false);
		private NumericVar W_OPEN_PAR = Factory.getVarDisplayAcu(W_OPEN_PAR$0,0,2,false,null,null,null,"W-OPEN-PAR",false,2,0,false,false,false);
		private NumericVar W_REC_IND_FOUND = Factory.getVarDisplayAcu(W_REC_IND_FOUND$0,0,1,false,null,null,null,"W-REC-IND-FOUND",false,1,0,false,false,false);
		private NumericVar W_COND_ITEM_IND_FOUND = Factory.getVarDisplayAcu(W_COND_ITEM_IND_FOUND$0,0,3,false,null,null,null,"W-COND-ITEM-IND-FOUND",false,3,0,false,false,false);
		private PicX W_DEFAULT_TABLENAME = Factory.getVarAlphanumPrv(W_DEFAULT_TABLENAME$0,0,60,false,null,null,null,"W-DEFAULT-TABLENAME",false,false);
	public NumericVar XML_ITEM_OCC_IDX;
	public NumericVar ITEM_OE_LEVEL;
	public NumericVar ITEM_OE_CONDITION;
	public PicX ITEM_OE_NAME;
	public NumericVar XML_RECS_IDX;
	public NumericVar XML_TABLE_COUNT;
	public PicX XML_REC_NAME;
	public PicX XML_TABLENAME;
	public NumericVar XML_REC_FIELD_IND;
	public NumericVar XML_REC_LEVEL_COND;
	public PicX XML_REC_COND_STRING;
	public PicX XML_REC_COND_STRING_AR;
	public NumericVar XML_REC_COND_IDX;
	public NumericVar XML_REC_COND_LEVEL;
	public PicX XML_REC_COND_LOGIC_OP;
	public PicX XML_REC_COND_FIELD;
	public PicX XML_REC_COND_ORIG_OP;
	public PicX XML_REC_COND_VALUE;
	public NumericVar XML_REC_COND_FIELD_IND;

		private final int POST_PROCESS_CONDITIONS() throws GotoException {
			if ( XML_RECS_IDX.tolong() < $64$.theValue.lnUnscValue ) {
				XML_REC_FIELD_IND.at(1).set(1L);
				if ( XML_REC_COND_IDX.at(1).tolong() < $22$.theValue.lnUnscValue ) {
					return 0;
				}
			}
			// Link each record to its item and the condition fields to their items
			$22$.moveTo(W_REC_IND);
			while ( W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong() ) {
				W_REC_IND_FOUND.defaultInitialize();
				W_COND_ITEM_IND_FOUND.defaultInitialize();
				$22$.moveTo(W_IND);
				while ( W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() ) {
					if ( W_REC_IND_FOUND.theValue.lnUnscValue == $11$.theValue.lnUnscValue && ITEM_OE_CONDITION.at((int)W_IND.theValue.lnUnscValue).tolong() == W_REC_IND.theValue.lnUnscValue ) {
						ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(XML_REC_NAME.at((int)W_REC_IND.theValue.lnUnscValue));
						W_IND.moveTo(XML_REC_FIELD_IND.at((int)W_REC_IND.theValue.lnUnscValue));
						if ( ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() == $11$.theValue.lnUnscValue ) {
							XML_REC_LEVEL_COND.at((int)W_REC_IND.theValue.lnUnscValue).set(1L);
						}
						else {
							XML_REC_LEVEL_COND.at((int)W_REC_IND.theValue.lnUnscValue).setZero();
						}
						W_REC_IND_FOUND.set(1L);
					}
					XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).moveTo(W_COND_ITEM_IND_FOUND);
					$22$.moveTo(W_IND2);
					while ( W_IND2.theValue.lnUnscValue <= XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).tolong() ) {
						if ( W_COND_ITEM_IND_FOUND.theValue.lnUnscValue > $11$.theValue.lnUnscValue && ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).compareTo(XML_REC_COND_FIELD.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue})) == 0 ) {
							W_IND.moveTo(XML_REC_COND_FIELD_IND.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}));
							W_COND_ITEM_IND_FOUND.addToMe(-1L);
						}
						if ( W_COND_ITEM_IND_FOUND.theValue.lnUnscValue == $11$.theValue.lnUnscValue ) break;
						W_IND2.addToMe(1L);
					}
					if ( W_REC_IND_FOUND.theValue.lnUnscValue == $22$.theValue.lnUnscValue && W_COND_ITEM_IND_FOUND.theValue.lnUnscValue == $11$.theValue.lnUnscValue ) break;
					W_IND.addToMe(1L);
				}
				W_REC_IND.addToMe(1L);
			}
			// Build the condition strings, opening and closing parentheses as the condition level changes
			$22$.moveTo(W_REC_IND);
			while ( W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong() ) {
				int[] recIndex={(int)W_REC_IND.theValue.lnUnscValue};
				XML_REC_COND_STRING.atNC(recIndex);
				XML_REC_COND_STRING.atDefaultInitialize(recIndex[0]);
				W_OPEN_PAR.defaultInitialize();
				int[] recIndexAr={(int)W_REC_IND.theValue.lnUnscValue};
				XML_REC_COND_STRING_AR.atNC(recIndexAr);
				XML_REC_COND_STRING_AR.atDefaultInitialize(recIndexAr[0]);
				$22$.moveTo(W_IND);
				while ( W_IND.theValue.lnUnscValue <= XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).tolong() ) {
					if ( W_IND.theValue.lnUnscValue == $22$.theValue.lnUnscValue ) {
						if ( XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).tolong() == $22$.theValue.lnUnscValue ) {
							W_COND_PREV_LEVEL.set(1L);
						}
						else {
							W_COND_PREV_LEVEL.set(2L);
						}
					}
					else {
						XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)(W_IND.theValue.lnUnscValue - $22$.theValue.lnUnscValue)}).moveTo(W_COND_PREV_LEVEL);
					}
					if ( XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}).tolong() > W_COND_PREV_LEVEL.theValue.lnUnscValue ) {
						W_COND_PREV_LEVEL.moveTo(W_IND2);
						while ( W_IND2.theValue.lnUnscValue != XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}).tolong() ) {
							W_OPEN_PAR.addToMe(1L);
							XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),$65$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
							XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$65$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
							W_IND2.addToMe(1L);
						}
					}
					XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),XML_REC_COND_FIELD.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}),$66$,XML_REC_COND_ORIG_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}),$66$,XML_REC_COND_VALUE.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue})},new CobolVar[]{null,$23$,null,$23$,null,$23$},new boolean[]{false,true,false,true,false,true},null,false);
					W_IND.moveTo(W_IND_ED);
					XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$67$,Functions.trim(W_IND_ED)},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
					if ( W_IND.theValue.lnUnscValue < XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).tolong() && XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}).tolong() > XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)(W_IND.theValue.lnUnscValue + $22$.theValue.lnUnscValue)}).tolong() ) {
						XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}).moveTo(W_IND2);
						while ( W_IND2.theValue.lnUnscValue != XML_REC_COND_LEVEL.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)(W_IND.theValue.lnUnscValue + $22$.theValue.lnUnscValue)}).tolong() ) {
							W_OPEN_PAR.addToMe(-1L);
							XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),$68$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
							XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$68$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
							W_IND2.addToMe(-1L);
						}
					}
					XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),$66$,XML_REC_COND_LOGIC_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue}),$66$},new CobolVar[]{null,null,$23$,null},new boolean[]{false,false,true,false},null,false);
					// Condensed condition string with logical operators instead of fields
					if ( Functions.lowerCase(XML_REC_COND_LOGIC_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue})).compareTo($69$) == 0 ) {
						Factory.cp($70$.getMemory(),W_COND_AR.getMemory(),0);
					}
					else if ( Functions.lowerCase(XML_REC_COND_LOGIC_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue})).compareTo($71$) == 0 ) {
						Factory.cp($72$.getMemory(),W_COND_AR.getMemory(),0);
					}
					else if ( Functions.lowerCase(XML_REC_COND_LOGIC_OP.at(new int[]{(int)W_REC_IND.theValue.lnUnscValue,(int)W_IND.theValue.lnUnscValue})).compareTo($23$) == 0 ) {
						W_COND_AR.setSpace();
					}
					else {
						Factory.cp($72$.getMemory(),W_COND_AR.getMemory(),0);
					}
					XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$66$,W_COND_AR,$66$},new CobolVar[]{null,null,$23$,null},new boolean[]{false,false,true,false},null,false);
					W_IND.addToMe(1L);
				}
				// Close the parentheses still open
				for ( long remaining = W_OPEN_PAR.num().longValue(); ( remaining > 0L ); remaining -= 1L ) {
					XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue),$68$},new CobolVar[]{$23$,null},new boolean[]{true,false},null,false);
					XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).stringByte(new CobolVar[]{XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue),$68$},new CobolVar[]{$23$,null},new boolean[]{true,false},null,false);
				}
				W_REC_IND.addToMe(1L);
			}
			// Add a record entry with an empty condition for each matching item
			$22$.moveTo(W_IND);
			while ( W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() ) {
				if ( ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() == $11$.theValue.lnUnscValue && ITEM_OE_CONDITION.at((int)W_IND.theValue.lnUnscValue).tolong() == $11$.theValue.lnUnscValue ) {
					XML_RECS_IDX.addToMe(1L);
					XML_RECS_IDX.moveTo(W_REC_IND);
					ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(XML_REC_NAME.at((int)W_REC_IND.theValue.lnUnscValue));
					XML_TABLENAME.at((int)W_REC_IND.theValue.lnUnscValue).setSpace();
					W_IND.moveTo(XML_REC_FIELD_IND.at((int)W_REC_IND.theValue.lnUnscValue));
					XML_REC_LEVEL_COND.at((int)W_REC_IND.theValue.lnUnscValue).set(1L);
					XML_REC_COND_IDX.at((int)W_REC_IND.theValue.lnUnscValue).setZero();
					XML_REC_COND_STRING.at((int)W_REC_IND.theValue.lnUnscValue).setSpace();
					XML_REC_COND_STRING_AR.at((int)W_REC_IND.theValue.lnUnscValue).setSpace();
				}
				W_IND.addToMe(1L);
			}
			// With several tables, records without a table name get the default one
			if ( XML_TABLE_COUNT.tolong() > $11$.theValue.lnUnscValue ) {
				$22$.moveTo(W_REC_IND);
				while ( W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong() ) {
					if ( XML_TABLENAME.at((int)W_REC_IND.theValue.lnUnscValue).compareTo($23$) == 0 ) {
						W_DEFAULT_TABLENAME.moveTo(XML_TABLENAME.at((int)W_REC_IND.theValue.lnUnscValue));
					}
					W_REC_IND.addToMe(1L);
				}
				return 0;
			}
			return 0;
		}

		@Override
		public void perform(final int section, final int exitSection) {
			try {
				methodPerform(section,exitSection);
			}
			catch ( Throwable thr ) {
			}
		}

		private final void methodPerform(int section, final int exitSection) {
			boolean doContinue = true;
			while ( doContinue ) {
				try {
					switch ( section ) {
					case 1:
						section = START_METHOD_1();
						if ( section > 0 ) continue;
						if ( exitSection == 1 ) { 
							doContinue = false;
							continue;
						}
					case 2:
						section = CHECK_CHILDREN_MR();
						if ( section > 0 ) continue;
						if ( exitSection == 2 ) { 
							doContinue = false;
							continue;
						}
					case 3:
						section = POST_PROCESS_ARRAYCLASS();
						if ( section > 0 ) continue;
						if ( exitSection == 3 ) { 
							doContinue = false;
							continue;
						}
					case 4:
						section = POST_PROCESS_CONDITIONS();
						if ( section > 0 ) continue;
						if ( exitSection == 4 ) { 
							doContinue = false;
							continue;
						}
						break;
					default:
						break;
					}
					throw new StopRunException(RETURN_CODE.toint());
				}
				catch ( GotoException gex ) {
					section = gex.parNum;
				}								
				catch ( ExitSectionException esex ) {
					doContinue = false;
				}								
			}
		}
	}

}
