package com.veltera.lib;

import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.StopRunException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.util.ArrayList;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/*
 * Paragraph dispatch for condition, key, occurs and field processing, plus the
 * working storage for the XML walker.
 */
public class COBFILEIOXMLwalker implements VelteraClass 
{
	static final NumericVar $13$;
	static final PicX $14$;

	/**
	 * Working storage. Each Factory view reads and writes the byte array passed to it. Java runs
	 * field initializers in textual order, so a buffer field must stay declared above its view.
	 */
	class _1 implements VelteraModule
    {		
		// Global variables

		private byte[] RETURN_CODE$0;
		private NumericVar RETURN_CODE;
		private byte[] TRANSACTION_STATUS$0;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		private ArrayList ALLNODES;
		private SAXBuilder W_SAXBUILDER;
		private Document W_DOCUMENT;
		private Element W_ELEMENT;
		private byte[] ELEMENT_TYPE$0 = 
			Factory.getMem(128);
		private PicX ELEMENT_TYPE = 
			Factory.getVarAlphanumPrv(ELEMENT_TYPE$0, 0, 128, false, null, null, null, "ELEMENT-TYPE", false, false);
		private byte[] W_INITIAL_LEVEL$0 = 
			Factory.getMem(3);
		private NumericVar W_INITIAL_LEVEL = 
			Factory.getVarDisplayAcu(W_INITIAL_LEVEL$0, 0, 3, false, COBFILEIOXMLwalker.$13$, null, null, "W-INITIAL-LEVEL", false, 3, 0, false, false, false);
		private byte[] W_SUBSCRIPT$0 = 
			Factory.getMem(50);
		private PicX W_SUBSCRIPT = 
			Factory.getVarAlphanum(W_SUBSCRIPT$0, 0, 50, false, COBFILEIOXMLwalker.$14$, null, null, "W-SUBSCRIPT", false, false);
		private byte[] W_NEXT_SIBLING$0 = 
			Factory.getMem(9);
		private NumericVar W_NEXT_SIBLING = 
			Factory.getVarDisplayAcu(W_NEXT_SIBLING$0, 0, 9, false, null, null, null, "W-NEXT-SIBLING", false, 9, 0, false, false, false);
		private byte[] W_COND_AR$0 = 
			Factory.getMem(1);
		private PicX W_COND_AR = 
			Factory.getVarAlphanumPrv(W_COND_AR$0, 0, 1, false, null, null, null, "W-COND-AR", false, false);
		private byte[] W_IND_ED$0 = 
			Factory.getMem(9);
		/**
		 * The edited picture Z(8)9 renders W_IND as nine characters, with leading zeros shown as
		 * spaces. For example, 42 becomes seven spaces followed by "42", and 0 keeps a single "0".
		 */
		private PicNumEdit W_IND_ED = 
			Factory.getVarNumEdit(W_IND_ED$0, 0, 9, false, null, null, null, "W-IND-ED", false, "Z(8)9", false, '$');
		private byte[] W_IND$0 = 
			Factory.getMem(9);
		/**
		 * Display numerics hold one digit per byte. W_IND reaches 999999999, the 3-byte counters
		 * reach 999, and the 2-byte ones reach 99.
		 */
		private NumericVar W_IND = 
			Factory.getVarDisplayAcu(W_IND$0, 0, 9, false, null, null, null, "W-IND", false, 9, 0, false, false, false);
		private byte[] W_REC_IND$0 = 
			Factory.getMem(3);
		private NumericVar W_REC_IND = 
			Factory.getVarDisplayAcu(W_REC_IND$0, 0, 3, false, null, null, null, "W-REC-IND", false, 3, 0, false, false, false);
		private byte[] W_IND2$0 = 
			Factory.getMem(3);
		private NumericVar W_IND2 = 
			Factory.getVarDisplayAcu(W_IND2$0, 0, 3, false, null, null, null, "W-IND2", false, 3, 0, false, false, false);
		private byte[] W_COND_PREV_LEVEL$0 = 
			Factory.getMem(2);
		private NumericVar W_COND_PREV_LEVEL = 
			Factory.getVarDisplayAcu(W_COND_PREV_LEVEL$0, 0, 2, false, null, null, null, "W-COND-PREV-LEVEL", false, 2, 0, false, false, false);
		private byte[] W_OPEN_PAR$0 = 
			Factory.getMem(2);
		private NumericVar W_OPEN_PAR = 
			Factory.getVarDisplayAcu(W_OPEN_PAR$0, 0, 2, false, null, null, null, "W-OPEN-PAR", false, 2, 0, false, false, false);
		private byte[] W_REC_IND_FOUND$0 = 
			Factory.getMem(1);
		private NumericVar W_REC_IND_FOUND = 
			Factory.getVarDisplayAcu(W_REC_IND_FOUND$0, 0, 1, false, null, null, null, "W-REC-IND-FOUND", false, 1, 0, false, false, false);
		private byte[] W_COND_ITEM_IND_FOUND$0 = 
			Factory.getMem(3);
		private NumericVar W_COND_ITEM_IND_FOUND = 
			Factory.getVarDisplayAcu(W_COND_ITEM_IND_FOUND$0, 0, 3, false, null, null, null, "W-COND-ITEM-IND-FOUND", false, 3, 0, false, false, false);
		private byte[] W_TABLE_TYPE$0 = 
			Factory.getMem(5);
		private PicX W_TABLE_TYPE = 
			Factory.getVarAlphanumPrv(W_TABLE_TYPE$0, 0, 5, false, null, null, null, "W-TABLE-TYPE", false, false);
		public String XML;
		public byte[] RESULT_XMLWALKER$0 = null;
		/**
		 * A group area of 143926 bytes. The fields below are views into it at fixed offsets, so
		 * they must be declared after it.
		 */
		public PicX RESULT_XMLWALKER = 
			Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 143926, false, null, null, null, "RESULT-XMLWALKER", false, false);
		public NumericVar XML_RETCODE = 
			Factory.getVarDisplayAcu(RESULT_XMLWALKER, 1, 2, false, null, null, null, "XML-RETCODE", false, 2, 0, true, false, false);
		/**
		 * The offsets form a chain. XML_RETCODE covers bytes 1 and 2, and XML_RETMESSAGE starts at
		 * 3 and runs 2000 bytes to 2003, where XML_MAXRECLEN begins. Then 2003+8=2011 and
		 * 2011+8=2019, and XML_ITEM_IDX ends at 2022. Changing one length shifts every later
		 * offset.
		 */
		public PicX XML_RETMESSAGE = 
			Factory.getVarAlphanum(RESULT_XMLWALKER, 3, 2000, false, null, null, null, "XML-RETMESSAGE", false, false);
		public NumericVar XML_MAXRECLEN = 
			Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2003, 8, false, null, null, null, "XML-MAXRECLEN", false, 8, 0, false, false, false);
		public NumericVar XML_MINRECLEN = 
			Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2011, 8, false, null, null, null, "XML-MINRECLEN", false, 8, 0, false, false, false);
		public NumericVar XML_ITEM_IDX = 
			Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2019, 3, false, null, null, null, "XML-ITEM-IDX", false, 3, 0, false, false, false);
		private byte[] MAX_XML_ITEM_MAX$0 = 
			Factory.getMem(4);
		/**
		 * Unlike the display fields, this one is built with getVarInt as 4 bytes declared with 9
		 * digits.
		 */
		private NumericVar MAX_XML_ITEM_MAX = 
			Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
		/**
		 * Each 337-byte XML_ITEM entry starts at offset 2060 of the group, and ITEM_LEVEL is its
		 * first two digits.
		 */
		public PicX XML_ITEM = 
			Factory.getVarAlphanum(RESULT_XMLWALKER, 2060, 337, false, null, new int[] {0}, new int[] {0}, "XML-ITEM", false, false);
		public NumericVar ITEM_LEVEL = 
			Factory.getVarDisplayAcu(XML_ITEM, 0, 2, false, null, new int[] {0}, new int[] {0}, "ITEM-LEVEL", false, 2, 0, false, false, false);
		public NumericVar ITEM_ELEMENTARY;
		private byte[] MAX_XML_REC_DEF_MAX$0;
		private NumericVar MAX_XML_REC_DEF_MAX;
		public PicX XML_REC_DEF;
		public NumericVar XML_ITEM_OCC_IDX;
		private byte[] MAX_XML_ITEM_OCC_EXP_MAX$0;
		private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
		public PicX XML_ITEM_OCC_EXPANDED;
		public NumericVar ITEM_OE_LEVEL;
		public NumericVar ITEM_OE_CONDITION;
		public PicX ITEM_OE_NAME;
		public NumericVar XML_RECS_IDX;
		private byte[] MAX_XML_RECS$0;
		private NumericVar MAX_XML_RECS;
		public PicX XML_RECS;
		public PicX XML_REC_NAME;
		public NumericVar XML_REC_FIELD_IND;
		public NumericVar XML_REC_LEVEL_COND;
		public PicX XML_REC_COND_STRING;
		public PicX XML_REC_COND_STRING_AR;
		public NumericVar XML_REC_COND_IDX;
		private byte[] MAX_REC_CONDS$0;
		private NumericVar MAX_REC_CONDS;
		public PicX XML_REC_COND_OCC;
		public NumericVar XML_REC_COND_LEVEL;
		public PicX XML_REC_COND_LOGIC_OP;
		public PicX XML_REC_COND_FIELD;
		public PicX XML_REC_COND_ORIG_OP;
		public PicX XML_REC_COND_VALUE;
		public NumericVar XML_REC_COND_FIELD_IND;
    }
	
	class _2 implements VelteraModule
	{
	

		// Global variables

		private NumericVar RETURN_CODE;

		
		
		@Override
		public void perform(int startParagraph, int endParagraph) {
			try {
				methodPerform(startParagraph, endParagraph);
			} catch (Throwable t) {
			}
		}
	
		/**
		 * Runs paragraphs from paragraph through endParagraph in number order, like a COBOL
		 * PERFORM THRU. A paragraph that returns a positive number jumps to that paragraph.
		 * Otherwise the run stops once the finished paragraph equals endParagraph, or falls into
		 * the next case. A GotoException restarts dispatch at its parNum, and an
		 * ExitSectionException ends the loop.
		 */
		private final void methodPerform(int paragraph, int endParagraph) {
			boolean loop = true;
			while (loop) {
				try {
					// The cases have no break on purpose; adding one would run a single paragraph
					// instead of a range.
					switch (paragraph) { // paragraph dispatcher
					case 1:
						if ((paragraph = START_METHOD_1()) > 0)
							continue;
						if (1 == endParagraph) {
							loop = false;
							continue;
						}
					case 2:
						if ((paragraph = PROCESS_CONDITION()) > 0)
							continue;
						if (2 == endParagraph) {
							loop = false;
							continue;
						}
					case 3:
						if ((paragraph = PROCESS_SIMPLE_CONDITION()) > 0)
							continue;
						if (3 == endParagraph) {
							loop = false;
							continue;
						}
					case 4:
						if ((paragraph = PROCESS_ANY_CONDITION()) > 0)
							continue;
						if (4 == endParagraph) {
							loop = false;
							continue;
						}
					case 5:
						if ((paragraph = SET_NEXT_LOGIC_OP()) > 0)
							continue;
						if (5 == endParagraph) {
							loop = false;
							continue;
						}
					case 6:
						if ((paragraph = PROCESS_SEGMENT()) > 0)
							continue;
						if (6 == endParagraph) {
							loop = false;
							continue;
						}
					case 7:
						if ((paragraph = PROCESS_KEY_PART()) > 0)
							continue;
						if (7 == endParagraph) {
							loop = false;
							continue;
						}
					case 8:
						if ((paragraph = PROCESS_OCCURS()) > 0)
							continue;
						if (8 == endParagraph) {
							loop = false;
							continue;
						}
					case 9:
						if ((paragraph = SET_OCCURS_ERR()) > 0)
							continue;
						if (9 == endParagraph) {
							loop = false;
							continue;
						}
					case 10:
						if ((paragraph = POST_PROCESS_OCCURS()) > 0)
							continue;
						if (10 == endParagraph) {
							loop = false;
							continue;
						}
					case 11:
						if ((paragraph = PROCESS_KEY()) > 0)
							continue;
						if (11 == endParagraph) {
							loop = false;
							continue;
						}
					case 12:
						if ((paragraph = POST_PROCESS_KEY()) > 0)
							continue;
						if (12 == endParagraph) {
							loop = false;
							continue;
						}
					case 13:
						if ((paragraph = PROCESS_FIELD()) > 0)
							continue;
						if (13 == endParagraph) {
							loop = false;
							continue;
						}
					case 14:
						if ((paragraph = PROCESS_FIELD_NAME()) > 0)
							continue;
						if (14 == endParagraph) {
							loop = false;
							continue;
						}
					case 15:
						if ((paragraph = PROCESS_FIELD_JTYPE()) > 0)
							continue;
						if (15 == endParagraph) {
							loop = false;
							continue;
						}
					case 16:
						if ((paragraph = PROCESS_FIELD_OCCURS_LEVEL()) > 0)
							continue;
						if (16 == endParagraph) {
							loop = false;
							continue;
						}
					case 17:
						if ((paragraph = PROCESS_ARRAYCLASS()) > 0)
							continue;
						if (17 == endParagraph) {
							loop = false;
							continue;
						}
					case 18:
						if ((paragraph = PROCESS_REC_DEFINITION()) > 0)
							continue;
						if (18 == endParagraph) {
							loop = false;
							continue;
						}
						// Running past paragraph 18 without meeting endParagraph, or starting
						// outside 1 to 18, reaches the StopRunException below. An endParagraph
						// lower than the start is met only after a backward jump.
						break;
					default:
						break;
					}
					// StopRunException is not caught in this loop, so it leaves methodPerform with
					// the current return code.
					throw new StopRunException(RETURN_CODE.toint());
				} catch (GotoException ge) {
					paragraph = ge.parNum;
				} catch (ExitSectionException exs) {
					loop = false;
				}
			} // loop
		} // Procedure division

	}


}
