package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class COBFILEIOXMLwalker  implements VelteraClass {

	static final NumericLiteralAll $37$;

	private NumericVar IDX_OE = Factory.getVarDisplayAcu(IDX_OE$0, 0, 9,false, COBFILEIOXMLwalker.$11$,null,null,  "IDX-OE",false, 9, 0, false, false,false);

	private NumericVar W_OFFSET = Factory.getVarDisplayAcu(W_OFFSET$0, 0, 9,false, null,null,null,  "W-OFFSET",false, 9, 0, false, false,false);

    private PicX ARRAY_BRACKET;

	class _1 implements VelteraModule {
		
		private Throwable EXCEPTION_OBJECT ;
		
		private ArrayList ALLNODES;
		private SAXBuilder W_SAXBUILDER;
		private Document W_DOCUMENT;
		private Element W_ELEMENT;
		
    	private  PicX ELEMENT_TYPE = Factory.getVarAlphanumPrv(ELEMENT_TYPE$0, 0, 128,false, null,null,null,  "ELEMENT-TYPE",false,false);
    	
		private  NumericVar W_INITIAL_LEVEL = Factory.getVarDisplayAcu(W_INITIAL_LEVEL$0, 0, 9,false, COBFILEIOXMLwalker.$22$,null,null,  "W-INITIAL-LEVEL",false, 9, 0, false, false,false);

		private  PicX W_SUBSCRIPT = Factory.getVarAlphanum(W_SUBSCRIPT$0, 0, 50,false, COBFILEIOXMLwalker.$23$,null,null,  "W-SUBSCRIPT",false,false);

		private  NumericVar W_NEXT_SIBLING = Factory.getVarDisplayAcu(W_NEXT_SIBLING$0, 0, 9,false, null,null,null,  "W-NEXT-SIBLING",false, 9, 0, false, false,false);

		private  NumericVar W_IND = Factory.getVarDisplayAcu(W_IND$0, 0, 9,false, null,null,null,  "W-IND",false, 9, 0, false, false,false);

		private  NumericVar W_REC_IND = Factory.getVarDisplayAcu(W_REC_IND$0, 0, 3,false, null,null,null,  "W-REC-IND",false, 3, 0, false, false,false);
		
		private  PicX W_TABLE_TYPE = Factory.getVarAlphanumPrv(W_TABLE_TYPE$0, 0, 5,false, null,null,null,  "W-TABLE-TYPE",false,false);

		private  NumericVar W_PREV_ELEMENTARY = Factory.getVarDisplayAcu(W_PREV_ELEMENTARY$0, 0, 1,false, null,null,null,  "W-PREV-ELEMENTARY",false, 1, 0, false, false,false);

		private  PicX W_DEFAULT_TABLENAME = Factory.getVarAlphanumPrv(W_DEFAULT_TABLENAME$0, 0, 60,false, null,null,null,  "W-DEFAULT-TABLENAME",false,false);
		
		public String XML;

		public PicX RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0, 0, 154197,false, null,null,null,  "RESULT-XMLWALKER",false,false);
		public PicX XML_EXPECTED_EFD_FORMAT = Factory.getVarAlphanum(RESULT_XMLWALKER, 1, 3,false, null,null,null,  "XML-EXPECTED-EFD-FORMAT",false,false);
		public NumericVar XML_RETCODE = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 4, 2,false, null,null,null,  "XML-RETCODE",false, 2, 0, true, false,false);
		public PicX XML_RETMESSAGE = Factory.getVarAlphanum(RESULT_XMLWALKER, 6, 2000,false, null,null,null,  "XML-RETMESSAGE",false,false);
		public NumericVar XML_MAXRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2006, 8,false, null,null,null,  "XML-MAXRECLEN",false, 8, 0, false, false,false);
		public NumericVar XML_MINRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2014, 8,false, null,null,null,  "XML-MINRECLEN",false, 8, 0, false, false,false);
		public NumericVar XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2022, 9,false, null,null,null,  "XML-ITEM-IDX",false, 9, 0, false, false,false);
		public NumericVar ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM, 0, 2,false, null,new int[] {0},new int[] {0},  "ITEM-LEVEL",false, 2, 0, false, false,false);
		public NumericVar ITEM_ELEMENTARY;
		public NumericVar ITEM_OCCURS_DIM;
		public NumericVar XML_ITEM_OCC_IDX;


		private final int START_METHOD_1() throws GotoException {
			
			XML_RETCODE.setAllZero();
			// use the default format when no expected format is given
		    if (Factory.cmp(XML_EXPECTED_EFD_FORMAT.getMemory(),XML_EXPECTED_EFD_FORMAT.getOffset(),3,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length()) <=0) {
			   	 Factory.cp(COBFILEIOXMLwalker.$38$.getMemory(),XML_EXPECTED_EFD_FORMAT.getMemory(),XML_EXPECTED_EFD_FORMAT.getOffset(),3);
		     } else {
		    	Functions.lowerCase(XML_EXPECTED_EFD_FORMAT).moveTo(XML_EXPECTED_EFD_FORMAT);
		     }

			try {

				ALLNODES = new ArrayList();
			    W_SAXBUILDER = new SAXBuilder();
			    // external entities are not resolved
			    W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-general-entities", false);
			    W_SAXBUILDER.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			    W_DOCUMENT= W_SAXBUILDER.build(new File(XML));
			    W_ELEMENT= W_DOCUMENT.getRootElement();
			    ELEMENT_TYPE.set(W_ELEMENT.getName());
			    // the root element must be of the expected type
			    if (Factory.cmp(ELEMENT_TYPE.getMemory(),0,128,COBFILEIOXMLwalker.$43$.getMemory(),0,COBFILEIOXMLwalker.$43$.length()) != 0) {
                    Factory.cp(COBFILEIOXMLwalker.$44$.getMemory(),XML_RETMESSAGE.getMemory(),XML_RETMESSAGE.getOffset(),2000);
                    XML_RETCODE.set(-2L);
					throw GobackException.go;
				 }
				 
				 if (W_ELEMENT.getAttributeValue("name") != null){
					 W_DEFAULT_TABLENAME.set(W_ELEMENT.getAttributeValue("name"));
				 }
				 
				 if (W_ELEMENT.getAttributeValue("maxRecLen") != null){
					 XML_MAXRECLEN.set(W_ELEMENT.getAttributeValue("maxRecLen"));
				 }
				 
				 if (W_ELEMENT.getAttributeValue("minRecLen") != null){
					 XML_MINRECLEN.set(W_ELEMENT.getAttributeValue("minRecLen"));
				 }
				 
				 W_TABLE_TYPE.setSpace();
				 if (W_ELEMENT.getAttributeValue("type") != null){
				 	W_TABLE_TYPE.set(W_ELEMENT.getAttributeValue("type"));
				 }	
				 
				 // the table type must match the expected format
				 if (Factory.cmp(W_TABLE_TYPE.getMemory(),0,5,XML_EXPECTED_EFD_FORMAT.getMemory(),XML_EXPECTED_EFD_FORMAT.getOffset(),3) != 0) {
                    Factory.cp(COBFILEIOXMLwalker.$44$.getMemory(),XML_RETMESSAGE.getMemory(),XML_RETMESSAGE.getOffset(),2000);
                    XML_RETCODE.set(-2L);
					throw GobackException.go;
				 }	

				 walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER );			
			     if (XML_RETCODE.tolong() < COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
		    		throw GobackException.go;
		    	 }		     
			     findFillers(W_INITIAL_LEVEL, RESULT_XMLWALKER);
			     CHECK_CHILDREN_MR();
			     IDX_OE.setZero();
			     W_OFFSET.setZero(); 
			     W_NEXT_SIBLING.set(1L);
				 
			     // generate occurs for each sibling until past the last item
			     while (COBFILEIOXMLwalker.$22$.theValue.lnUnscValue != COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
			    	 
			    	genOccurs(W_INITIAL_LEVEL, W_SUBSCRIPT , W_NEXT_SIBLING, RESULT_XMLWALKER );

	            	if (W_NEXT_SIBLING.tolong()+COBFILEIOXMLwalker.$22$.theValue.lnUnscValue > XML_ITEM_IDX.tolong() ){
	            		break;
	            	} 	
	            	
			        W_INITIAL_LEVEL.set(W_NEXT_SIBLING.tolong()+COBFILEIOXMLwalker.$22$.theValue.lnUnscValue, 0, false, false);
			        W_SUBSCRIPT.setSpace();  
			        W_NEXT_SIBLING.setZero();
			     }	 
			     
			     IDX_OE.moveTo(XML_ITEM_OCC_IDX);
			     
		     } catch (JDOMException e) {
		    	
			    EXCEPTION_OBJECT = e;
			    XML_RETMESSAGE.set(e.getMessage());
			    XML_RETMESSAGE.stringByte(new CobolVar[] { COBFILEIOXMLwalker.$54$, XML_RETMESSAGE.copy() },new CobolVar[] { null, null}, new boolean[] { false,false }, null,false);
			    XML_RETCODE.set(-1L);

		     } catch (IOException e) {
				    EXCEPTION_OBJECT = e;
				    XML_RETMESSAGE.set(e.getMessage());
				    XML_RETMESSAGE.stringByte(new CobolVar[] { COBFILEIOXMLwalker.$55$, XML_RETMESSAGE.copy() },new CobolVar[] { null, null}, new boolean[] { false,false }, null,false);
                    XML_RETCODE.set(-2L);
		     }
	   	     POST_PROCESS_CONDITIONS();
			 throw GobackException.go;
		}

		/*
		 * Flags each item as group or elementary by comparing its level
		 * with the level of the following item.
		 */
		private final int CHECK_CHILDREN_MR() throws GotoException {
			W_REC_IND.set(1L);
			W_IND.set(1L);
			COBFILEIOXMLwalker.$22$.moveTo(W_IND);
			while (W_IND.theValue.lnUnscValue <= XML_ITEM_IDX.tolong()-COBFILEIOXMLwalker.$22$.theValue.lnUnscValue) {
				if (ITEM_LEVEL.at((int) W_IND.theValue.lnUnscValue).tolong()==COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
					W_REC_IND.addToMe(1L);
				}
				if (ITEM_LEVEL.at((int) (W_IND.theValue.lnUnscValue+COBFILEIOXMLwalker.$22$.theValue.lnUnscValue)).tolong() > ITEM_LEVEL.at((int) W_IND.theValue.lnUnscValue).tolong()) {
					ITEM_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).setZero();
				} else {
					ITEM_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).moveTo(W_PREV_ELEMENTARY);
					ITEM_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).set(1L);
					if (W_PREV_ELEMENTARY.theValue.lnUnscValue==COBFILEIOXMLwalker.$11$.theValue.lnUnscValue
							&& ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong() > COBFILEIOXMLwalker.$37$.theValue.lnUnscValue) {
						POST_PROCESS_ARRAYCLASS();
					}
				}
				W_IND.addToMe(1L);
			}
			ITEM_ELEMENTARY.at((int) XML_ITEM_IDX.tolong()).set(1L);
			return 0;
		}

	    /*
	     * Adds the array class of the current item to XML-ARRAY-CLASS
	     * when it is not listed there yet.
	     */
	    private final int POST_PROCESS_ARRAYCLASS() throws GotoException {
	    	int retcode=0;

	    	ARRAYCLASS.setSpace();
	    	ARRAYCLASS.stringByte(new CobolVar[] { ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue), COBFILEIOXMLwalker.$56$,ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue)},new CobolVar[] {COBFILEIOXMLwalker.$23$
		    		, null, null}, new boolean[] { false,false, false }, null,false);
			ARRAYCLASS_FOUND.setAllZero();
			COBFILEIOXMLwalker.$22$.moveTo(I);
			while (I.theValue.lnUnscValue <= XML_ARRAY_CLASS_IDX.tolong()) {
				if (Factory.cmp(ARRAYCLASS.getMemory(),0,XML_ARRAY_CLASS.getMemory(),XML_ARRAY_CLASS.getOffset((int) I.theValue.lnUnscValue),32)==0) { 
					I.set(XML_ARRAY_CLASS_IDX.tolong()+COBFILEIOXMLwalker.$22$.theValue.lnUnscValue, 0, false, false);
					ARRAYCLASS_FOUND.set(1L);
				}
				I.addToMe(1L);
			}
			if (ARRAYCLASS_FOUND.theValue.lnUnscValue==COBFILEIOXMLwalker.$37$.theValue.lnUnscValue) {
				XML_ARRAY_CLASS_IDX.addToMe(1L);
				System.arraycopy(ARRAYCLASS.getMemory(), 0, XML_ARRAY_CLASS.getMemory(),XML_ARRAY_CLASS.getOffset((int) XML_ARRAY_CLASS_IDX.tolong()),32);
				if (ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(COBFILEIOXMLwalker.$57$)== 0) {
    		    	XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$58$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
    		    } else if (ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(COBFILEIOXMLwalker.$59$)== 0) {
    		    	XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$60$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
				} else if (ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(COBFILEIOXMLwalker.$61$)== 0) {
					XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$62$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
                } else if (ITEM_JTYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(COBFILEIOXMLwalker.$63$)== 0) {
                	XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$9$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
				} else {
					XML_ARRAY_CLASS_CBLNAME.at((int) XML_ARRAY_CLASS_IDX.tolong()).stringByte(new CobolVar[] { COBFILEIOXMLwalker.$9$, ARRAY_BRACKET.at((int) ITEM_OCCURS_DIM.at((int) W_IND.theValue.lnUnscValue).tolong()) },new CobolVar[] { null, COBFILEIOXMLwalker.$23$}, new boolean[] { false,false }, null,false);
				}
			}
 			return retcode;
	    }
	}
	
	 static final PicX $54$;
	 static final PicX $9$;
     static final PicX $44$;
     static final NumericVar $11$;
     static final NumericVar $22$;
     static final PicX $38$;
     static final PicX $43$;
     static final PicX $55$;
     static final PicX $23$;
    
}
