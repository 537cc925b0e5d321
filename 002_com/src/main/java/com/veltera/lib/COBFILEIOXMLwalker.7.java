package com.veltera.lib;

import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import org.jdom.Element;

public class COBFILEIOXMLwalker implements VelteraClass{

	static final com.veltera.types.PicX $82$;
	static final com.veltera.types.PicX $86$;
	static final com.veltera.types.PicX $84$;
	static final com.veltera.types.PicX $81$;
	static final com.veltera.types.PicX $55$;
	static final com.veltera.types.NumericVar $11$;
	static final com.veltera.types.NumericVar $13$;
	static final com.veltera.types.NumericVar $63$;
	static final com.veltera.types.PicX $53$;
	static final com.veltera.types.PicX $80$;
	static final com.veltera.types.PicX $90$;
	static final com.veltera.types.PicX $79$;
	static final com.veltera.types.PicX $14$;
	static final com.veltera.types.PicX $89$;
	static final com.veltera.types.PicX $68$;
	static final com.veltera.types.PicX $92$;
	static final com.veltera.types.PicX $74$;
	static final com.veltera.types.PicX $83$;
	static final com.veltera.types.PicX $71$;
	static final com.veltera.types.PicX $50$;
	static final com.veltera.types.PicX $93$;
	static final com.veltera.types.PicX $87$;
	static final com.veltera.types.PicX $70$;
	static final com.veltera.types.PicX $72$;
	static final com.veltera.types.PicX $73$;
	static final com.veltera.types.PicX $69$;
	static final com.veltera.types.PicX $88$;
	static final com.veltera.types.PicX $85$;

	class _2 implements VelteraModule {
		private com.veltera.types.NumericVar RETURN_CODE;
		private org.jdom.Element W_ELEMENT;
		private java.util.Iterator W_ITERATOR;

		private com.veltera.types.PicX ELEMENT_TYPE = com.veltera.rts.Factory.getVarAlphanumPrv(ELEMENT_TYPE$0, 0, 128, false, null, null, null,
			"ELEMENT-TYPE", false, false);
		private com.veltera.types.NumericVar OCCURS_NUM = com.veltera.rts.Factory.getVarDisplayAcu(OCCURS_NUM$0, 0, 5, false, null, null, null,
			"OCCURS-NUM", false, 5, 0, false, false, false);

		private com.veltera.types.PicX W_COND_VALUE;
		private com.veltera.types.PicX WS_NEXT_LOGIC_OP;
		public java.util.ArrayList ALLNODES;
		public Element NODE;
		public com.veltera.types.PicX RESULT_XMLWALKER;
		public com.veltera.types.NumericVar XML_RETCODE;
		public com.veltera.types.NumericVar XML_IN_KEY;
		public com.veltera.types.NumericVar XML_LEVEL;
		public com.veltera.types.NumericVar XML_OCCURS_LEVEL;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_1;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_2;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_3;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_4;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_5;
		public com.veltera.types.NumericVar XML_OCCURS_NUMBER_6;
		public com.veltera.types.NumericVar XML_KEY_COUNT;
		public com.veltera.types.NumericVar XML_SEGMENT_COUNT;
		public com.veltera.types.NumericVar XML_SEGMENT_OFFSET;
		public com.veltera.types.NumericVar XML_SEGMENT_SIZE;
		public com.veltera.types.PicX XML_SEGMENT_NAME;
		public com.veltera.types.NumericVar XML_KEY_PART_COUNT;
		public com.veltera.types.PicX XML_KEY_PART_NAME;
		public com.veltera.types.NumericVar XML_REC_DEF_LAST_OCCURS;
		public com.veltera.types.NumericVar XML_RECS_IDX;
		public com.veltera.types.NumericVar XML_TABLE_COUNT;
		public com.veltera.types.PicX XML_REC_NAME;
		public com.veltera.types.PicX XML_TABLENAME;
		public com.veltera.types.NumericVar XML_REC_COND_IDX;
		public com.veltera.types.NumericVar XML_REC_COND_LEVEL;
		public com.veltera.types.PicX XML_REC_COND_LOGIC_OP;
		public com.veltera.types.PicX XML_REC_COND_FIELD;
		public com.veltera.types.PicX XML_REC_COND_OP;
		public com.veltera.types.PicX XML_REC_COND_ORIG_OP;
		public com.veltera.types.PicX XML_REC_COND_VALUE;
		public com.veltera.types.PicX XML_REC_COND_VALUE_NOQ;

		private final int START_METHOD_1() throws GotoException {
			W_ITERATOR = NODE.getChildren().iterator();
			for ( ; W_ITERATOR.hasNext(); ) {
				W_ELEMENT = (org.jdom.Element) W_ITERATOR.next();
				ELEMENT_TYPE.set(W_ELEMENT.getName());
				if((ELEMENT_TYPE.compareTo($68$) == 0)) {
					// Segment and key-part elements count only while XML_IN_KEY holds the value in
					// $13$. Elsewhere they are skipped, but their subtree is still walked.
					if((XML_IN_KEY.tolong() == $13$.theValue.lnUnscValue)) {
						PROCESS_SEGMENT();
					}
				} else if((ELEMENT_TYPE.compareTo($69$) == 0)) {
					if((XML_IN_KEY.tolong() == $13$.theValue.lnUnscValue)) {
						PROCESS_KEY_PART();
					}
				} else if((ELEMENT_TYPE.compareTo($70$) == 0)) {
					PROCESS_OCCURS();
					if((XML_RETCODE.tolong() < $11$.theValue.lnUnscValue)) {
						break;
					}
				} else if((ELEMENT_TYPE.compareTo($71$) == 0)) {
					PROCESS_FIELD();
				} else if((ELEMENT_TYPE.compareTo($72$) == 0)) {
					PROCESS_KEY();
				} else if((ELEMENT_TYPE.compareTo($73$) == 0)) {
					PROCESS_CONDITION();
				} else if((ELEMENT_TYPE.compareTo($74$) == 0)) {
					PROCESS_SIMPLE_CONDITION();
				} else if((ELEMENT_TYPE.compareTo($53$) == 0)) {
					// The operator is not stored on its own. SET_NEXT_LOGIC_OP puts it on the
					// condition slot most recently filled for the current record and then clears
					// the pending value.
					com.veltera.rts.Factory.cp($53$.getMemory(), WS_NEXT_LOGIC_OP.getMemory(), 0, 3);
					SET_NEXT_LOGIC_OP();
				} else if((ELEMENT_TYPE.compareTo($55$) == 0)) {
					com.veltera.rts.Factory.cp($55$.getMemory(), WS_NEXT_LOGIC_OP.getMemory(), 0, 3);
					SET_NEXT_LOGIC_OP();
				}
				// XML_LEVEL is raised around the recursive walk for every child except the occurs
				// element, so a condition's recorded level counts nesting without occurs wrappers.
				// The decrement below uses the same test to keep the two balanced.
				if((com.veltera.rts.Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, $70$.getMemory(), 0, $70$.length()) != 0)) {
					XML_LEVEL.addToMe(1L);
				}
				walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER);
				// A failing return code from the nested walk stops this loop before the
				// post-processing and the XML_LEVEL decrement below, so the level is left raised.
				if((XML_RETCODE.tolong() < $11$.theValue.lnUnscValue)) {
					break;
				}
				// Post-processing runs only after the child's subtree has been walked, so it sees
				// everything the children recorded.
				if((ELEMENT_TYPE.compareTo($70$) == 0)) {
					POST_PROCESS_OCCURS();
				} else if((ELEMENT_TYPE.compareTo($72$) == 0)) {
					POST_PROCESS_KEY();
				}
				if((com.veltera.rts.Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, $70$.getMemory(), 0, $70$.length()) != 0)) {
					XML_LEVEL.subFromMe(1L);
				}
			}
			// This method never returns normally; both a finished loop and a break end in a
			// goback.
			throw GobackException.go;
		}

		private final int PROCESS_CONDITION() throws GotoException {
			WS_NEXT_LOGIC_OP.setSpace();
			// Without a "number" attribute nothing is recorded and XML_RECS_IDX keeps its earlier
			// value, so later simple conditions go to that earlier record.
			if((W_ELEMENT.getAttributeValue("number") == null)) {
				return 0;
			}
			XML_RECS_IDX.set(W_ELEMENT.getAttributeValue("number"));
			if((W_ELEMENT.getAttributeValue("table") != null)) {
				XML_TABLENAME.at(XML_RECS_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("table"));
				XML_TABLE_COUNT.addToMe(1L);
			} else {
				XML_TABLENAME.at(XML_RECS_IDX.num().intValue()).setSpace();
			}
			XML_REC_NAME.at(XML_RECS_IDX.num().intValue()).setSpace();
			W_COND_VALUE.setSpace();
			if((W_ELEMENT.getText() != null)) {
				W_COND_VALUE.set(W_ELEMENT.getText());
			}
			// Text whose first 30 bytes do not sort above $14$ leaves the record with no
			// conditions: its condition count is zeroed and nothing is stored. W_COND_VALUE was
			// blanked first, so a missing text takes this path.
			if((com.veltera.rts.Factory.cmp(W_COND_VALUE.getMemory(), 0, 30, $14$.getMemory(), 0, $14$.length()) <= 0)) {
				XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).setZero();
				return 0;
			}
			XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).set(1L);
			PROCESS_ANY_CONDITION();
			return 0;
		}

		private final int PROCESS_SIMPLE_CONDITION() throws GotoException {
			// Each simple condition takes the next slot of the record chosen by the last condition
			// element. It relies on XML_RECS_IDX having been set there.
			XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).addToMe(1L);
			PROCESS_ANY_CONDITION();
			return 0;
		}

		private final int PROCESS_ANY_CONDITION() throws GotoException {
			// The logic operator of a new slot starts blank and is filled only if an operator
			// element follows.
			XML_REC_COND_LOGIC_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
				XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).setSpace();
			if((W_ELEMENT.getAttributeValue("name") != null)) {
				XML_REC_COND_FIELD.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("name"));
			}
			// Without an "op" attribute, the operator fields of this slot keep whatever they held
			// before.
			if((W_ELEMENT.getAttributeValue("op") != null)) {
				XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("op"));
				if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($79$) == 0)) {
					$80$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($81$) == 0)) {
					$82$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($83$) == 0)) {
					$84$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($85$) == 0)) {
					$86$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($87$) == 0)) {
					$88$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else if((XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).compareTo($89$) == 0)) {
					$90$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				} else {
					XML_REC_COND_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}).moveTo(XML_REC_COND_ORIG_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
						XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				}
			}
			// Without text, both value fields of this slot keep whatever they held before.
			if((W_ELEMENT.getText() != null)) {
				W_COND_VALUE.set(W_ELEMENT.getText());
				// The trimmed text is stored before the two replacements below, so
				// XML_REC_COND_VALUE keeps the text as read and XML_REC_COND_VALUE_NOQ holds the
				// rewritten one.
				com.veltera.rts.Functions.trim(W_COND_VALUE).moveTo(XML_REC_COND_VALUE.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
				try {
					// The return code of both calls is overwritten and never tested; only a call
					// overflow is raised, wrapped in a WrapperException.
					RETURN_CODE.set(com.veltera.rts.Factory.call("c$replace-all", null, new Object[] { W_COND_VALUE.byRef(),$92$.byVal(),$50$.byVal()}));
				} catch(com.veltera.rts.CallOverflowException coe) {
					throw new com.veltera.rts.WrapperException(coe);
				}
				try {
					RETURN_CODE.set(com.veltera.rts.Factory.call("c$replace-all", null, new Object[] { W_COND_VALUE.byRef(),$93$.byVal(),$14$.byVal()}));
				} catch(com.veltera.rts.CallOverflowException coe) {
					throw new com.veltera.rts.WrapperException(coe);
				}
				com.veltera.rts.Functions.trim(W_COND_VALUE).moveTo(XML_REC_COND_VALUE_NOQ.at(new int[] {XML_RECS_IDX.num().intValue(),
					XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
			}
			// The current XML_LEVEL is kept per condition, so later code can tell how deeply each
			// condition was nested.
			XML_LEVEL.moveTo(XML_REC_COND_LEVEL.at(new int[] {XML_RECS_IDX.num().intValue(),
				XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
			return 0;
		}

		private final int SET_NEXT_LOGIC_OP() throws GotoException {
			WS_NEXT_LOGIC_OP.moveTo(XML_REC_COND_LOGIC_OP.at(new int[] {XML_RECS_IDX.num().intValue(),
				XML_REC_COND_IDX.at(XML_RECS_IDX.num().intValue()).num().intValue()}));
			WS_NEXT_LOGIC_OP.setSpace();
			return 0;
		}

		private final int PROCESS_SEGMENT() throws GotoException {
			// The segment counter of the current key is raised first, so offset and size land in
			// the new slot. A missing attribute leaves that slot's old value.
			XML_SEGMENT_COUNT.atNC(XML_KEY_COUNT.num().intValue()).addToMe(1L);
			if((W_ELEMENT.getAttributeValue("offset") != null)) {
				XML_SEGMENT_OFFSET.at(new int[] {XML_KEY_COUNT.num().intValue(),
					XML_SEGMENT_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("offset"));
			}
			if((W_ELEMENT.getAttributeValue("size") != null)) {
				XML_SEGMENT_SIZE.at(new int[] {XML_KEY_COUNT.num().intValue(),
					XML_SEGMENT_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("size"));
			}
			return 0;
		}

		private final int PROCESS_KEY_PART() throws GotoException {
			// The key part goes into the next slot of the key numbered by XML_KEY_COUNT.
			XML_KEY_PART_COUNT.atNC(XML_KEY_COUNT.num().intValue()).addToMe(1L);
			XML_KEY_PART_NAME.at(new int[] {XML_KEY_COUNT.num().intValue(),
				XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}).set(W_ELEMENT.getAttributeValue("name"));
			// Copies the key part name into the matching segment name slot
			System.arraycopy(XML_KEY_PART_NAME.getMemory(), XML_KEY_PART_NAME.getOffset(new int[] {XML_KEY_COUNT.num().intValue(),
				XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}), XML_KEY_PART_NAME.getMemory(), XML_SEGMENT_NAME.getOffset(new int[] {XML_KEY_COUNT.num().intValue(),
				XML_KEY_PART_COUNT.at(XML_KEY_COUNT.num().intValue()).num().intValue()}), 60);
			return 0;
		}

		private final int PROCESS_OCCURS() throws GotoException {
			// An occurs element without "number" leaves XML_OCCURS_LEVEL and all occurs numbers
			// unchanged.
			if((W_ELEMENT.getAttributeValue("number") != null)) {
				OCCURS_NUM.set(W_ELEMENT.getAttributeValue("number"));
				// Nesting past the limit in $63$ sets the occurs error and ends the whole walk
				// through the goback, so the return-code test after this call is not reached.
				if((XML_OCCURS_LEVEL.tolong() == $63$.theValue.lnUnscValue)) {
					SET_OCCURS_ERR();
					throw GobackException.go;
				}
				XML_OCCURS_LEVEL.addToMe(1L);
				// Only levels 1 to 6 have a per-level slot. A deeper level stores no number here
				// but still updates XML_REC_DEF_LAST_OCCURS.
				switch(XML_OCCURS_LEVEL.toint()) {
					case 1:
						OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_1);
						break;
					case 2:
						OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_2);
						break;
					case 3:
						OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_3);
						break;
					case 4:
						OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_4);
						break;
					case 5:
						OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_5);
						break;
					case 6:
						OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_6);
						break;
				}
				OCCURS_NUM.moveTo(XML_REC_DEF_LAST_OCCURS);
			}
			return 0;
		}

	}

}
