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

/**
 * Holds the shared constants used by the helper module below; their values are set outside this
 * listing.
 */
public class COBFILEIOXMLwalker implements VelteraClass {
static final PicX $51$;
static final PicX $55$;
static final NumericVar $11$;
static final NumericVar $13$;
static final NumericVar $48$;
static final PicX $53$;
static final PicX $14$;
static final PicX $49$;
static final PicX $50$;
static final PicX $52$;
static final PicX $54$;
static final PicX $56$;

/**
 * The module runs three sections in order. The section number passed to perform picks where to
 * start, and stopAfter picks where to stop.
 */
class _1 implements VelteraModule {
	private NumericVar RETURN_CODE;
	private PicX W_COND_AR = Factory.getVarAlphanumPrv(W_COND_AR$0, 0, 1, false, null,null, null, "W-COND-AR", false, false);
	private PicNumEdit W_IND_ED = Factory.getVarNumEdit(W_IND_ED$0, 0, 9, false, null,null, null, "W-IND-ED", false, "Z(8)9", false, '$');
	private NumericVar W_IND = Factory.getVarDisplayAcu(W_IND$0, 0, 9, false, null,null, null, "W-IND", false, 9, 0, false, false, false);
	private NumericVar W_REC_IND = Factory.getVarDisplayAcu(W_REC_IND$0, 0, 3, false, null,null, null, "W-REC-IND", false, 3, 0, false, false, false);
	private NumericVar W_IND2 = Factory.getVarDisplayAcu(W_IND2$0, 0, 3, false, null,null, null, "W-IND2", false, 3, 0, false, false, false);
	private NumericVar W_COND_PREV_LEVEL = Factory.getVarDisplayAcu(W_COND_PREV_LEVEL$0, 0, 2, false, null,null, null, "W-COND-PREV-LEVEL", false, 2, 0, false, false, false);
	private NumericVar W_OPEN_PAR = Factory.getVarDisplayAcu(W_OPEN_PAR$0, 0, 2, false, null,null, null, "W-OPEN-PAR", false, 2, 0, false, false, false);
	private NumericVar W_REC_IND_FOUND = Factory.getVarDisplayAcu(W_REC_IND_FOUND$0, 0, 1, false, null,null, null, "W-REC-IND-FOUND", false, 1, 0, false, false, false);
	private NumericVar W_COND_ITEM_IND_FOUND = Factory.getVarDisplayAcu(W_COND_ITEM_IND_FOUND$0, 0, 3, false, null,null, null, "W-COND-ITEM-IND-FOUND", false, 3, 0, false, false, false);
	public NumericVar XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2019, 3, false, null,null, null, "XML-ITEM-IDX", false, 3, 0, false, false, false);
	public NumericVar ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM, 0, 2, false, null, new int[] {0}, new int[] {0}, "ITEM-LEVEL", false, 2, 0, false, false, false);
	public NumericVar ITEM_ELEMENTARY;
	public NumericVar XML_ITEM_OCC_IDX;
	public NumericVar ITEM_OE_LEVEL;
	public NumericVar ITEM_OE_CONDITION;
	public PicX ITEM_OE_NAME;
	public NumericVar XML_RECS_IDX;
	public PicX XML_REC_NAME;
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

	@Override
	public void perform(int section, int stopAfter) {
		try {
			methodPerform(section, stopAfter);
		} catch (Throwable caught) {			
		}
	}

	private final void methodPerform(int section, int stopAfter) {
		boolean running = true;
		while (running) {
			try {
				// The cases have no break after a section returns 0, so control falls through to
				// the next section. Only a positive return or a matching stopAfter changes that. A
				// section past 3, or falling through case 3, ends in StopRunException.
				switch (section) {
				case 1:
					if ((section = START_METHOD_1()) > 0) {
						break;
					} else if (stopAfter == 1) {
						running = false;
						break;
					}
				case 2:
					if ((section = CHECK_CHILDREN_MR()) > 0) {
						break;
					} else if (stopAfter == 2) {
						running = false;
						break;
					}
				case 3:
					if ((section = POST_PROCESS_CONDITIONS()) > 0) {
						break;
					} else if (stopAfter == 3) {
						running = false;
						break;
					}
				default:
					throw new StopRunException(RETURN_CODE.toint());
				}
			} catch (GotoException ge) {
				// A GOTO restarts the loop at the section it names.
				section = ge.parNum;
			} catch (ExitSectionException se) {
				running = false;
			}
		}

	}

	/**
	 * Marks every item as elementary or group, depending on whether the next
	 * item has a deeper level.
	 */
	private final int CHECK_CHILDREN_MR() throws GotoException {
	W_REC_IND.set(1L);
	W_IND.set(1L);
	$13$.moveTo(W_IND);
	// Each item is compared with the one after it, so the loop stops one item short of
	// XML_ITEM_IDX. That keeps W_IND plus $13$ inside the table.
	while (W_IND.theValue.lnUnscValue <= XML_ITEM_IDX.tolong() - $13$.theValue.lnUnscValue) { 	
		// W_REC_IND counts the items whose level equals $11$.
		if(ITEM_LEVEL.at(W_IND.theValue.intValue()).tolong()==$11$.theValue.lnUnscValue) {
			W_REC_IND.addToMe(1L);
		}
		if (ITEM_LEVEL.at(W_IND.theValue.add($13$.theValue).intValue()).tolong()>ITEM_LEVEL.at(W_IND.theValue.intValue()).tolong()) {
			ITEM_ELEMENTARY.at(W_IND.theValue.intValue()).setZero();
		} else {
			ITEM_ELEMENTARY.at(W_IND.theValue.intValue()).set(1L);						
		}
		W_IND.addToMe(1L);
	}
	// force last item to be considered elementary
	ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).set(1L);
	return 0;
}

/**
 * Links every record condition to its items and builds the condition strings
 * of each record.
 */
private final int POST_PROCESS_CONDITIONS() throws GotoException {
	// With fewer records than $48$, only the first record's field index is set, and neither the
	// linking nor the string building runs.
	if(XML_RECS_IDX.tolong()<$48$.theValue.lnUnscValue) {
		XML_REC_FIELD_IND.at(1).set(1L);
		return 0;
	}

	$13$.moveTo(W_REC_IND); // loop over all records
	while (W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong()) {

		// Both flags are reset for every record, so a match in one record never carries over to
		// the next.
		W_REC_IND_FOUND.defaultInitialize();
		W_COND_ITEM_IND_FOUND.defaultInitialize();

		$13$.moveTo(W_IND); // we start looking from the first XML item
		while (W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong()) {

			if (W_REC_IND_FOUND.theValue.lnUnscValue == $11$.theValue.lnUnscValue
							&& ITEM_OE_CONDITION.at(W_IND.theValue.intValue()).tolong()
									== W_REC_IND.theValue.lnUnscValue) {
				// first item carrying the condition of this record
				ITEM_OE_NAME.at(W_IND.theValue.intValue()).moveTo(XML_REC_NAME.at(W_REC_IND.theValue.intValue()));
				W_IND.moveTo(XML_REC_FIELD_IND.at(W_REC_IND.theValue.intValue()));
				if(ITEM_OE_LEVEL.at(W_IND.theValue.intValue()).tolong()==$11$.theValue.lnUnscValue) {
					XML_REC_LEVEL_COND.at(W_REC_IND.theValue.intValue()).set(1L);
				} else {
					XML_REC_LEVEL_COND.at(W_REC_IND.theValue.intValue()).setZero();
				}
				W_REC_IND_FOUND.set(1L);

			}
			// count of condition fields still to be matched to an item
			XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).moveTo(W_COND_ITEM_IND_FOUND); 
			
			$13$.moveTo(W_IND2);
			while (W_IND2.theValue.lnUnscValue <= XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).tolong()) {
				// A condition field is linked only while fields remain unmatched. Each match
				// stores the current item index and lowers the count by one.
				if (W_COND_ITEM_IND_FOUND.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
					if (ITEM_OE_NAME.at(W_IND.theValue.intValue())
									.compareTo(XML_REC_COND_FIELD.at(new int[] {W_REC_IND.theValue.intValue(),W_IND2.theValue.intValue()}))==0) {
						// store the index of the item named by the condition field
						W_IND.moveTo(XML_REC_COND_FIELD_IND.at(new int[] {W_REC_IND.theValue.intValue(),W_IND2.theValue.intValue()}));
						W_COND_ITEM_IND_FOUND.addToMe(-1L);
					}
				}

				if (W_COND_ITEM_IND_FOUND.theValue.lnUnscValue==$11$.theValue.lnUnscValue)
					break;
				W_IND2.addToMe(1L);
			}
			// The item scan for this record ends only when its first item has been found and the
			// counter has reached $11$. Otherwise it runs to XML_ITEM_OCC_IDX.
			if (W_REC_IND_FOUND.theValue.lnUnscValue==$13$.theValue.lnUnscValue && W_COND_ITEM_IND_FOUND.theValue.lnUnscValue==$11$.theValue.lnUnscValue) { 
				break;
			}
			W_IND.addToMe(1L);									
		} // item loop for this record
		W_REC_IND.addToMe(1L);
	} // record loop			

	$13$.moveTo(W_REC_IND);

	while (W_REC_IND.theValue.lnUnscValue <= XML_RECS_IDX.tolong()) {
		// start record with empty string
		int[] subscript = {W_REC_IND.theValue.intValue()};
		// Both strings of the record are cleared before appending, because every later step
		// concatenates onto their current content.
		XML_REC_COND_STRING.atNC(subscript);
		XML_REC_COND_STRING.atDefaultInitialize(subscript[0]);
		
		W_OPEN_PAR.defaultInitialize();
		subscript = new int[] {W_REC_IND.theValue.intValue()};
		XML_REC_COND_STRING_AR.atNC(subscript);
		XML_REC_COND_STRING_AR.atDefaultInitialize(subscript[0]);
		$13$.moveTo(W_IND);
		// for each item belonging to the record condition		
		while (W_IND.theValue.lnUnscValue <= XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).tolong()) {
			// The first condition has no predecessor. It takes level 1 if it is the only
			// condition, otherwise level 2, so a lone condition never opens a parenthesis.
			if (W_IND.theValue.lnUnscValue==$13$.theValue.lnUnscValue) {
				if (XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).tolong()==$13$.theValue.lnUnscValue) {								
					W_COND_PREV_LEVEL.set(1L);
				} else {
					W_COND_PREV_LEVEL.set(2L);
				}	
			} else {						
				// Example: levels 2,3,3,2 give one $49$ before the second condition and one $52$
				// after the third. W_OPEN_PAR ends at zero.
				XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.subtract($13$.theValue).intValue()}).moveTo(W_COND_PREV_LEVEL);
			}
			// open a parenthesis for each level entered
			if(XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}).tolong() > W_COND_PREV_LEVEL.theValue.lnUnscValue) {
				W_COND_PREV_LEVEL.moveTo(W_IND2);
				// This loop compares with != and counts upward, so it relies on the guard above
				// that the current level is higher.
				while(W_IND2.theValue.lnUnscValue!=XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}).tolong()) {
					W_OPEN_PAR.addToMe(1L);
					XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), $49$},
							new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);													
					XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $49$},
							new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);													
					W_IND2.addToMe(1L);
				}
			}			
			// field, operator and value
			XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), XML_REC_COND_FIELD.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}),
							$50$, XML_REC_COND_ORIG_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}),
							$50$, XML_REC_COND_VALUE.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()})},
					new CobolVar[] {null, $14$, null, $14$, null, $14$}, new boolean[] {false, true, false, true, false, true}, null, false);
			// The Z(8)9 edit suppresses leading zeros and the trim drops the spaces it leaves. For
			// example, index 12 becomes "12".
			W_IND.moveTo(W_IND_ED);
			// add the item index
			XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $51$, Functions.trim(W_IND_ED)},
							new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null, false);																									
			// close a parenthesis for each level left before the next item
			if(W_IND.theValue.lnUnscValue < XML_REC_COND_IDX.at(W_REC_IND.theValue.intValue()).tolong()
					&& XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}).tolong()>XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.add($13$.theValue).intValue()}).tolong()) {
				XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}).moveTo(W_IND2);
				while(W_IND2.theValue.lnUnscValue!=XML_REC_COND_LEVEL.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.add($13$.theValue).intValue()}).tolong()) {
					W_OPEN_PAR.addToMe(-1L);					
					XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), $52$},
							new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);													
					XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $52$},
							new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);													
					W_IND2.addToMe(-1L);
				}
			}					
			XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), $50$, XML_REC_COND_LOGIC_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()}), $50$},
					new CobolVar[] {null, null, $14$, null}, new boolean[] {false, false, true, false}, null, false);
			
			
			// The operator is lowercased before comparing. Any value other than $53$, $55$ or $14$
			// is coded with $56$, the same as $55$.
			if (Functions.lowerCase(
					XML_REC_COND_LOGIC_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()})
					).compareTo($53$)==0) { 
				Factory.cp($54$.getMemory(), W_COND_AR.getMemory(), 0);
			} else if (Functions.lowerCase(
					XML_REC_COND_LOGIC_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()})
					).compareTo($55$)==0) { 
				Factory.cp($56$.getMemory(), W_COND_AR.getMemory(), 0); 
			} else if (Functions.lowerCase(
					XML_REC_COND_LOGIC_OP.at(new int[] {W_REC_IND.theValue.intValue(),W_IND.theValue.intValue()})
					).compareTo($14$)==0) {
				W_COND_AR.setSpace();
			} else {
				Factory.cp($56$.getMemory(), W_COND_AR.getMemory(), 0);
			}
			XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
					.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $50$, W_COND_AR, $50$},
							new CobolVar[] {null, null, $14$, null}, new boolean[] {false, false, true, false}, null, false);							
			
			W_IND.addToMe(1L);
		}
		// if brackets are open close them
		for(long qu=W_OPEN_PAR.num().longValue();qu>0L;qu-=1L) {
			XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue())
			.string(new CobolVar[] {XML_REC_COND_STRING.at(W_REC_IND.theValue.intValue()), $52$},
					new CobolVar[] {$14$, null}, new boolean[] {true, false}, null, false);													
			XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue())
			.string(new CobolVar[] {XML_REC_COND_STRING_AR.at(W_REC_IND.theValue.intValue()), $52$},
					new CobolVar[] {$14$, null}, new boolean[] {true, false}, null, false);													
		}
		
		W_REC_IND.addToMe(1L);
	}
	return 0;
}

} // helper module class

}
