package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class COBFILEIOXMLwalker implements VelteraClass {
	private NumericVar IDX_OE = Factory.getVarDisplayAcu(IDX_OE$0, 0, 9, false, COBFILEIOXMLwalker.$11$, null, null, "IDX-OE", false, 9, 0, false, false, false);
	private NumericVar W_OFFSET = Factory.getVarDisplayAcu(W_OFFSET$0, 0, 9, false, null, null, null, "W-OFFSET", false, 9, 0, false, false, false);
	static final PicX $46$;
	static final NumericVar $11$;
	static final NumericVar $13$;
	static final PicX $41$;
	static final PicX $47$;
	static final PicX $36$;
	static final PicX $35$;

	class _1 implements VelteraModule {
		private byte[] RETURN_CODE$0;
		private NumericVar RETURN_CODE;
		private byte[] TRANSACTION_STATUS$0;
		private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		private ArrayList ALLNODES;
		private SAXBuilder W_SAXBUILDER;
		private Document W_DOCUMENT;
		private Element W_ELEMENT;
		private PicX ELEMENT_TYPE = Factory.getVarAlphanumPrv(ELEMENT_TYPE$0, 0, 128, false, null, null, null, "ELEMENT-TYPE", false, false);
		private NumericVar W_INITIAL_LEVEL = Factory.getVarDisplayAcu(W_INITIAL_LEVEL$0, 0, 3, false, COBFILEIOXMLwalker.$13$, null, null, "W-INITIAL-LEVEL", false, 3, 0, false, false, false);
		private PicX W_SUBSCRIPT = Factory.getVarAlphanum(W_SUBSCRIPT$0, 0, 50, false, COBFILEIOXMLwalker.$14$, null, null, "W-SUBSCRIPT", false, false);
		private NumericVar W_NEXT_SIBLING = Factory.getVarDisplayAcu(W_NEXT_SIBLING$0, 0, 9, false, null, null, null, "W-NEXT-SIBLING", false, 9, 0, false, false, false);
		private PicX W_TABLE_TYPE = Factory.getVarAlphanumPrv(W_TABLE_TYPE$0, 0, 5, false, null, null, null, "W-TABLE-TYPE", false, false);
		public String XML;
		public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 143926, false, null, null, null, "RESULT-XMLWALKER", false, false);
		public NumericVar XML_RETCODE = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 1, 2, false, null, null, null, "XML-RETCODE", false, 2, 0, true, false, false);
		private NumericVar MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX", false, 9, 0, false, false, false);
		public PicX XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2060, 337, false, null, new int[] { 0 }, new int[] { 0 }, "XML-ITEM", false, false);
		public NumericVar ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM, 0, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-LEVEL", false, 2, 0, false, false, false);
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

		/**
		 * Most fields are views into RESULT_XMLWALKER at fixed byte offsets. XML_RETCODE is the
		 * two signed digits at offset 1, and XML_ITEM entries of 337 bytes start at offset 2060.
		 * Each table's entry count follows the MAX_ variable passed to setDynamic, so these
		 * offsets must match the record layout the caller reads.
		 */
		_1() {
			ITEM_LEVEL.setInDynamic(null);
			ITEM_ELEMENTARY = Factory.getVarDisplayAcu(XML_ITEM, 2, 1, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-ELEMENTARY", false, 1, 0, false, false, false);
			ITEM_ELEMENTARY.setInDynamic(null);
			XML_ITEM.setDynamic(MAX_XML_ITEM_MAX, 0, false, null);
			MAX_XML_REC_DEF_MAX$0 = Factory.getMem(4);
			MAX_XML_REC_DEF_MAX = Factory.getVarInt(MAX_XML_REC_DEF_MAX$0, 0, 4, false, null, null, null, "MAX-XML-REC-DEF-MAX", false, 9, 0, false, false, false);
			XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 143913, 201, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-DEF", false, false);
			XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX, 0, false, null);
			XML_ITEM_OCC_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143913, 9, false, null, null, null, "XML-ITEM-OCC-IDX", false, 9, 0, false, false, false);
			MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem(4);
			MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt(MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null, null, null, "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
			XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum(RESULT_XMLWALKER, 143922, 264, false, null, new int[] { 0 }, new int[] { 0 }, "XML-ITEM-OCC-EXPANDED", false, false);
			ITEM_OE_LEVEL = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 0, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-LEVEL", false, 2, 0, false, false, false);
			ITEM_OE_LEVEL.setInDynamic(null);
			ITEM_OE_CONDITION = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 3, 2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-CONDITION", false, 2, 0, false, false, false);
			ITEM_OE_CONDITION.setInDynamic(null);
			ITEM_OE_NAME = Factory.getVarAlphanum(XML_ITEM_OCC_EXPANDED, 5, 60, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-NAME", false, false);
			ITEM_OE_NAME.setInDynamic(null);
			XML_ITEM_OCC_EXPANDED.setDynamic(MAX_XML_ITEM_OCC_EXP_MAX, 0, false, null);
			XML_RECS_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143922, 2, false, null, null, null, "XML-RECS-IDX", false, 2, 0, false, false, false);
			MAX_XML_RECS$0 = Factory.getMem(4);
			MAX_XML_RECS = Factory.getVarInt(MAX_XML_RECS$0, 0, 4, false, null, null, null, "MAX-XML-RECS", false, 9, 0, false, false, false);
			XML_RECS = Factory.getVarAlphanum(RESULT_XMLWALKER, 143926, 133, false, null, new int[] { 0 }, new int[] { 0 }, "XML-RECS", false, false);
			XML_REC_NAME = Factory.getVarAlphanum(XML_RECS, 0, 60, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-NAME", false, false);
			XML_REC_NAME.setInDynamic(null);
			XML_REC_FIELD_IND = Factory.getVarDisplayAcu(XML_RECS, 120, 9, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-FIELD-IND", false, 9, 0, false, false, false);
			XML_REC_FIELD_IND.setInDynamic(null);
			XML_REC_LEVEL_COND = Factory.getVarDisplayAcu(XML_RECS, 129, 1, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-LEVEL-COND", false, 1, 0, false, false, false);
			XML_REC_LEVEL_COND.setInDynamic(null);
			XML_REC_COND_STRING = Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING", false, false);
			XML_REC_COND_STRING.setInDynamic(null);
			XML_REC_COND_STRING_AR = Factory.getVarXAnyLength(XML_RECS, 130, 0, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING-AR", false, false);
			XML_REC_COND_STRING_AR.setInDynamic(null);
			XML_REC_COND_IDX = Factory.getVarDisplayAcu(XML_RECS, 130, 2, false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-IDX", false, 2, 0, false, false, false);
			XML_REC_COND_IDX.setInDynamic(null);
			MAX_REC_CONDS$0 = Factory.getMem(4);
			MAX_REC_CONDS = Factory.getVarInt(MAX_REC_CONDS$0, 0, 4, false, null, null, null, "MAX-REC-CONDS", false, 9, 0, false, false, false);
			XML_REC_COND_OCC = Factory.getVarAlphanum(XML_RECS, 133, 139, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-OCC", false, false);
			XML_REC_COND_LEVEL = Factory.getVarDisplayAcu(XML_REC_COND_OCC, 0, 2, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-LEVEL", false, 2, 0, false, false, false);
			XML_REC_COND_LEVEL.setInDynamic(null);
			XML_REC_COND_LOGIC_OP = Factory.getVarAlphanum(XML_REC_COND_OCC, 3, 3, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-LOGIC-OP", false, false);
			XML_REC_COND_LOGIC_OP.setInDynamic(null);
			XML_REC_COND_FIELD = Factory.getVarAlphanum(XML_REC_COND_OCC, 6, 60, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-FIELD", false, false);
			XML_REC_COND_FIELD.setInDynamic(null);
			XML_REC_COND_ORIG_OP = Factory.getVarAlphanum(XML_REC_COND_OCC, 68, 2, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-ORIG-OP", false, false);
			XML_REC_COND_ORIG_OP.setInDynamic(null);
			XML_REC_COND_VALUE = Factory.getVarAlphanum(XML_REC_COND_OCC, 70, 30, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-VALUE", false, false);
			XML_REC_COND_VALUE.setInDynamic(null);
			XML_REC_COND_FIELD_IND = Factory.getVarDisplayAcu(XML_REC_COND_OCC, 130, 9, false, null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-FIELD-IND", false, 9, 0, false, false, false);
			XML_REC_COND_FIELD_IND.setInDynamic(null);
			XML_REC_COND_OCC.setDynamic(MAX_REC_CONDS, 0, false, null);
			XML_RECS.setDynamic(MAX_XML_RECS, 0, false, null);
			RETURN_CODE$0 = Factory.getMem(8);
			RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, COBFILEIOXMLwalker.$11$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
			TRANSACTION_STATUS$0 = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		}

		private final int START_METHOD_1() throws GotoException {
			// Start from zero so that a run that reaches the end without an error reports 0. Every
			// failure path below overwrites it with a negative code.
			XML_RETCODE.setAllZero();
			try {
				this.ALLNODES = new ArrayList();
				this.W_SAXBUILDER = new SAXBuilder();
				// External general and parameter entities are switched off, and any entity that is
				// still resolved reads as empty input. A DOCTYPE or entity reference therefore
				// never loads another file or URL during the build.
				this.W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-general-entities", false);
				this.W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				this.W_SAXBUILDER.setEntityResolver(new EntityResolver() {
					public InputSource resolveEntity(String publicId, String systemId) {
						return new InputSource(new StringReader(""));
					}
				});
				// XML holds a file path, not XML text. A null path makes the File constructor
				// throw NullPointerException, which neither catch below handles.
				this.W_DOCUMENT = this.W_SAXBUILDER.build(new File(this.XML));
				this.W_ELEMENT = this.W_DOCUMENT.getRootElement();
				this.ELEMENT_TYPE.set(this.W_ELEMENT.getName());
				// The root name is compared over the full 128-byte ELEMENT_TYPE field. Any other
				// root gets code -2 and message $36$.
				if (Factory.cmp(this.ELEMENT_TYPE.getMemory(), 0, 128, COBFILEIOXMLwalker.$35$.getMemory(), 0, COBFILEIOXMLwalker.$35$.length()) != 0) { 
					Factory.cp(COBFILEIOXMLwalker.$36$.getMemory(), XML_RETMESSAGE.getMemory(), XML_RETMESSAGE.getOffset(), 2000); 
					this.XML_RETCODE.set(-2L);
					// Early returns throw from inside the try block. POST_PROCESS_CONDITIONS runs
					// only when the block completes or one of the two catches handles the failure.
					throw GobackException.go;
				}
				// Both length attributes are optional. When one is absent, the matching
				// XML_MAXRECLEN or XML_MINRECLEN keeps whatever value it already had.
				if (this.W_ELEMENT.getAttributeValue("maxRecLen") != null) { 
					XML_MAXRECLEN.set(this.W_ELEMENT.getAttributeValue("maxRecLen")); 
				}
				if (this.W_ELEMENT.getAttributeValue("minRecLen") != null) { 
					XML_MINRECLEN.set(this.W_ELEMENT.getAttributeValue("minRecLen")); 
				}
				// Reset first, so that a document without a type attribute is compared using the
				// initial value rather than a type left from an earlier run of this module.
				this.W_TABLE_TYPE.defaultInitialize();
				if (this.W_ELEMENT.getAttributeValue("type") != null) { 
					this.W_TABLE_TYPE.set(this.W_ELEMENT.getAttributeValue("type")); 
				}
				// Only the five bytes of W_TABLE_TYPE take part in the comparison with $41$. A
				// mismatch fails with the same -2 and $36$ as a wrong root.
				if (Factory.cmp(this.W_TABLE_TYPE.getMemory(), 0, 5, COBFILEIOXMLwalker.$41$.getMemory(), 0, COBFILEIOXMLwalker.$41$.length()) != 0) { 
					Factory.cp(COBFILEIOXMLwalker.$36$.getMemory(), XML_RETMESSAGE.getMemory(), XML_RETMESSAGE.getOffset(), 2000); 
					this.XML_RETCODE.set(-2L);
					throw GobackException.go;
				}
				COBFILEIOXMLwalker.this.walk(this.W_ELEMENT, this.ALLNODES, this.RESULT_XMLWALKER);
				// walk signals failure by leaving XML_RETCODE below $11$. The filler and occurs
				// passes are skipped in that case.
				if (this.XML_RETCODE.tolong() < COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
					throw GobackException.go;
				}
				// Fillers are located and children checked before the occurs expansion, because
				// genOccurs works on the table these passes complete.
				COBFILEIOXMLwalker.this.findFillers(this.W_INITIAL_LEVEL, this.RESULT_XMLWALKER);
				CHECK_CHILDREN_MR();
				// IDX_OE and W_OFFSET belong to the outer instance and are shared by every run, so
				// they must restart here.
				IDX_OE.setZero();
				W_OFFSET.setZero();
				this.W_NEXT_SIBLING.set(1L);
				// The condition compares two constants and never changes inside the loop, so the
				// loop ends only through the break below.
				while (COBFILEIOXMLwalker.$13$.theValue.lnUnscValue != COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
					COBFILEIOXMLwalker.this.genOccurs(this.W_INITIAL_LEVEL, this.W_SUBSCRIPT, this.W_NEXT_SIBLING, this.RESULT_XMLWALKER);
					// Stop once the next group would start past the last filled XML_ITEM entry.
					// For example, with W_NEXT_SIBLING at 5, the next start is 5 plus $13$, and
					// the loop ends when that exceeds XML_ITEM_IDX.
					if (this.W_NEXT_SIBLING.tolong() + COBFILEIOXMLwalker.$13$.theValue.lnUnscValue > XML_ITEM_IDX.tolong()) {
						break;
					}
					this.W_INITIAL_LEVEL.set(this.W_NEXT_SIBLING.tolong() + COBFILEIOXMLwalker.$13$.theValue.lnUnscValue, 0, false, false);
					// Clear the subscript path and sibling result so that genOccurs begins the
					// next group without state from the previous one.
					this.W_SUBSCRIPT.setSpace();
					this.W_NEXT_SIBLING.setZero();
				}
				// The number of expanded entries counted in IDX_OE is published in
				// XML_ITEM_OCC_IDX.
				IDX_OE.moveTo(this.XML_ITEM_OCC_IDX);
			} catch (JDOMException e) {
				EXCEPTION_OBJECT = e;
				XML_RETMESSAGE.set(e.getMessage());
				XML_RETMESSAGE.string(new CobolVar[] { COBFILEIOXMLwalker.$46$, XML_RETMESSAGE },
						new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
				this.XML_RETCODE.set(-1L);
			} catch (IOException e) {
				EXCEPTION_OBJECT = e;
				XML_RETMESSAGE.set(e.getMessage());
				XML_RETMESSAGE.string(new CobolVar[] { COBFILEIOXMLwalker.$47$, XML_RETMESSAGE },
						new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
				this.XML_RETCODE.set(-2L);
			}
			// This runs after a full walk and after either caught exception, but not after the
			// early returns above.
			POST_PROCESS_CONDITIONS();
			throw GobackException.go;
		}

	}

}
