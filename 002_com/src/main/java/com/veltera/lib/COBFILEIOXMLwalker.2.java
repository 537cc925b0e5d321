package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds the record-walker storage as runtime variables built through the rts Factory; every field
 * is a fixed offset and length inside its parent.
 */
public class COBFILEIOXMLwalker  implements VelteraClass {

	/**
	 * All offsets below are relative to the parent table entry, so resizing or moving one field
	 * leaves the others where they are; each entry length must still cover its last field.
	 */
	class _4 implements VelteraModule {
		private byte[] RETURN_CODE$0;
		private NumericVar RETURN_CODE;

		private byte[] TRANSACTION_STATUS$0;
		private PicX TRANSACTION_STATUS;

	    public PicX RESULT_XMLWALKER;
	    
	    private NumericVar MAX_XML_ITEM_MAX;
	    public PicX XML_ITEM;
	    public NumericVar ITEM_LEVEL;
	    public NumericVar ITEM_ELEMENTARY;
	    public NumericVar ITEM_CONDITION;
	    public PicX ITEM_NAME;
	    public PicX ITEM_PARENT_NAME;
	    public NumericVar ITEM_OFFSET;
	    public PicX ITEM_TYPE;
	    public NumericVar ITEM_SIZE;
	    public NumericVar ITEM_DIGITS;
	    public NumericVar ITEM_SCALE;
	    public NumericVar ITEM_REDEF_IDX;
	    public NumericVar ITEM_OCCURS_DIM;
	    public PicX ITEM_OCCURS;
	    
	    private byte[] MAX_XML_REC_DEF_MAX$0;
	    private NumericVar MAX_XML_REC_DEF_MAX;
	    public PicX XML_REC_DEF;
	    public NumericVar XML_RD_AFTER_FILLER_SIZE;
	    
	    private byte[] MAX_XML_ITEM_OCC_EXP_MAX$0;
	    private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
	    public PicX XML_ITEM_OCC_EXPANDED;
	    public NumericVar ITEM_OE_LEVEL;
	    public NumericVar ITEM_OE_ELEMENTARY;
	    public NumericVar ITEM_OE_CONDITION;
	    public PicX ITEM_OE_NAME;
	    public PicX ITEM_OE_PARENT_NAME;
	    public NumericVar ITEM_OE_OFFSET;
	    public  PicX ITEM_OE_TYPE;
	    public NumericVar ITEM_OE_SIZE;
	    public NumericVar ITEM_OE_DIGITS;
	    public NumericVar ITEM_OE_SCALE;
	    public NumericVar ITEM_OE_OCCURS_DIM;
	    public PicX ITEM_OE_SUBSCRIPT;
	    public NumericVar ITEM_OE_IDX_ORIG_ITEM;
	    
	    
	    private byte[] MAX_XML_RECS$0;
	    private NumericVar MAX_XML_RECS;
	    public PicX XML_RECS;
	    public PicX XML_REC_COND_STRING;
	    public PicX XML_REC_COND_STRING_AR;
	    
	    private byte[] MAX_REC_CONDS$0;
	    private NumericVar MAX_REC_CONDS;
	    public PicX XML_REC_COND_OCC;
	
		/**
		 * Each counter is created before the table that uses it in setDynamic, and each table's
		 * fields get setInDynamic before the table itself is made dynamic.
		 */
		_4 (){
	        /* RESULT-XMLWALKER . */
			this.RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0,0,143926,false,null,null,null,"RESULT-XMLWALKER",false,false);
	
		/* MAX-XML-ITEM-MAX PIC 9(9) BINARY. */
		this.MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX$0,0,4,false,null,null,null,"MAX-XML-ITEM-MAX",false,9,0,false,false,false);
	
		/* XML-ITEM OCCURS DEPENDING ON MAX-XML-ITEM-MAX. */
	    this.XML_ITEM = Factory.getVarAlphanum(this.RESULT_XMLWALKER,2060,337,false,null,new int[] {0},new int[] {0},"XML-ITEM",false,false);
	
	    	/* ITEM-LEVEL PIC 9(2) DISPLAY. */
			this.ITEM_LEVEL = Factory.getVarDisplayAcu(this.XML_ITEM,0,2,false,null,new int[] {0},new int[] {0},"ITEM-LEVEL",false,2,0,false,false,false);
	        this.ITEM_LEVEL.setInDynamic(null);
			
		/* ITEM-ELEMENTARY PIC 9(1) DISPLAY. */
			this.ITEM_ELEMENTARY = Factory.getVarDisplayAcu(this.XML_ITEM,2,1,false,null,new int[] {0},new int[] {0},"ITEM-ELEMENTARY",false,1,0,false,false,false);
	        this.ITEM_ELEMENTARY.setInDynamic(null);
	
		/* ITEM-CONDITION PIC 9(2) DISPLAY. */
			this.ITEM_CONDITION = Factory.getVarDisplayAcu(this.XML_ITEM,3,2,false,null,new int[] {0},new int[] {0},"ITEM-CONDITION",false,2,0,false,false,false);
	        this.ITEM_CONDITION.setInDynamic(null);
	
		/* ITEM-NAME PIC X(60). */
			this.ITEM_NAME = Factory.getVarAlphanum(this.XML_ITEM,5,60,false,null,new int[] {0},new int[] {0},"ITEM-NAME",false,false);
	        this.ITEM_NAME .setInDynamic(null);
	
		/* ITEM-PARENT-NAME PIC X(32). */
			this.ITEM_PARENT_NAME = Factory.getVarAlphanum(this.XML_ITEM,97,32,false,null,new int[] {0},new int[] {0},"ITEM-PARENT-NAME",false,false);
	        // ITEM-PARENT-NAME starts at 97, not at 65 where ITEM-NAME ends. Bytes 65-96, 129-188,
	        // 227-258 and 269-300 belong to no named field here but still count in every later
	        // offset.
	        this.ITEM_PARENT_NAME.setInDynamic(null);
			
		
		/* ITEM-OFFSET PIC 9(6) DISPLAY. */
			this.ITEM_OFFSET = Factory.getVarDisplayAcu(this.XML_ITEM,189,6,false,null,new int[] {0},new int[] {0},"ITEM-OFFSET",false,6,0,false,false,false);
	        this.ITEM_OFFSET.setInDynamic(null);
			
		
		/* ITEM-TYPE PIC X(32). */
			this.ITEM_TYPE = Factory.getVarAlphanum(this.XML_ITEM,195,32,false,null,new int[] {0},new int[] {0},"ITEM-TYPE",false,false);
			this.ITEM_TYPE.setInDynamic(null);
			
		
		/* ITEM-SIZE PIC 9(6) DISPLAY. */
			this.ITEM_SIZE = Factory.getVarDisplayAcu(this.XML_ITEM,259,6,false,null,new int[] {0},new int[] {0},"ITEM-SIZE",false,6,0,false,false,false);
	        this.ITEM_SIZE.setInDynamic(null);
			
		
		/* ITEM-DIGITS PIC 9(2) DISPLAY. */
			this.ITEM_DIGITS = Factory.getVarDisplayAcu(this.XML_ITEM,265,2,false,null,new int[] {0},new int[] {0},"ITEM-DIGITS",false,2,0,false,false,false);
	        this.ITEM_DIGITS.setInDynamic(null);
			
	
		/* ITEM-SCALE PIC 9(2) DISPLAY. */
			this.ITEM_SCALE = Factory.getVarDisplayAcu(this.XML_ITEM,267,2,false,null,new int[] {0},new int[] {0},"ITEM-SCALE",false,2,0,false,false,false);
	        this.ITEM_SCALE.setInDynamic(null);
			
		/* ITEM-REDEF-IDX PIC 9(5) DISPLAY. */
			this.ITEM_REDEF_IDX = Factory.getVarDisplayAcu(this.XML_ITEM,301,5,false,null,new int[] {0},new int[] {0},"ITEM-REDEF-IDX",false,5,0,false,false,false);
	        this.ITEM_REDEF_IDX.setInDynamic(null);
			
		/* ITEM-OCCURS-DIM PIC 9 DISPLAY. */
			this.ITEM_OCCURS_DIM = Factory.getVarDisplayAcu(this.XML_ITEM,306,1,false,null,new int[] {0},new int[] {0},"ITEM-OCCURS-DIM",false,1,0,false,false,false);
	        this.ITEM_OCCURS_DIM.setInDynamic(null);
		
		/* ITEM-OCCURS PIC X(30). */
			this.ITEM_OCCURS = Factory.getVarAlphanum(this.XML_ITEM,307,30,false,null,new int[] {0},new int[] {0},"ITEM-OCCURS",false,false);
	        // ITEM-OCCURS ends at 307 + 30 = 337, exactly the XML-ITEM entry length, so any
	        // widening here must also grow the entry.
	        this.ITEM_OCCURS.setInDynamic(null);
			// The XML-ITEM entry count follows MAX-XML-ITEM-MAX. This runs only after every child
			// above has been marked with setInDynamic.
			this.XML_ITEM.setDynamic(this.MAX_XML_ITEM_MAX,0, false ,null);
	
		/* MAX-XML-REC-DEF-MAX PIC 9(9) BINARY. */
		this.MAX_XML_REC_DEF_MAX$0 = Factory.getMem(4);
		// 9 digits in 4 bytes: 999,999,999 stays below 2,147,483,647, the signed 32-bit limit. The
		// same holds for the other PIC 9(9) BINARY counters.
		this.MAX_XML_REC_DEF_MAX = Factory.getVarInt(this.MAX_XML_REC_DEF_MAX$0,0,4,false,null,null,null,"MAX-XML-REC-DEF-MAX",false,9,0,false,false,false);
	
		/* XML-REC-DEF OCCURS DEPENDING ON MAX-XML-REC-DEF-MAX. */
		this.XML_REC_DEF = Factory.getVarAlphanum(this.RESULT_XMLWALKER,143913,201,false,null,new int[] {0},new int[] {0},"XML-REC-DEF",false,false);
	
		/* XML-RD-AFTER-FILLER-SIZE, 6 digits DISPLAY. */
		this.XML_RD_AFTER_FILLER_SIZE = Factory.getVarDisplayAcu(this.XML_REC_DEF,131,6,false,null,new int[] {0},new int[] {0},"XML-RD-AFTER-FILLER-SIZE",false,6,0,true,false,false);
		// Its 6 bytes at 131 end at 137, inside the 201-byte XML-REC-DEF entry.
		this.XML_RD_AFTER_FILLER_SIZE.setInDynamic(null);
		this.XML_REC_DEF.setDynamic(this.MAX_XML_REC_DEF_MAX,0, false ,null);
	
		/* MAX-XML-ITEM-OCC-EXP-MAX PIC 9(9) BINARY. */
		this.MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem(4);
		this.MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt(this.MAX_XML_ITEM_OCC_EXP_MAX$0,0,4,false,null,null,null,"MAX-XML-ITEM-OCC-EXP-MAX",false,9,0,false,false,false);
	
		/* XML-ITEM-OCC-EXPANDED OCCURS DEPENDING ON MAX-XML-ITEM-OCC-EXP-MAX. */
		this.XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum(this.RESULT_XMLWALKER,143922,264,false,null,new int[] {0},new int[] {0},"XML-ITEM-OCC-EXPANDED",false,false);
		
			
		/* ITEM-OE-LEVEL PIC 9(2) DISPLAY. */
			this.ITEM_OE_LEVEL = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,0,2,false,null,new int[] {0},new int[] {0},"ITEM-OE-LEVEL",false,2,0,false,false,false);
			this.ITEM_OE_LEVEL.setInDynamic(null);
		
	
		/* ITEM-OE-ELEMENTARY PIC 9(1) DISPLAY. */
			this.ITEM_OE_ELEMENTARY = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,2,1,false,null,new int[] {0},new int[] {0},"ITEM-OE-ELEMENTARY",false,1,0,false,false,false);
			this.ITEM_OE_ELEMENTARY.setInDynamic(null);
			
		
		/* ITEM-OE-CONDITION PIC 9(2) DISPLAY. */
			this.ITEM_OE_CONDITION = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,3,2,false,null,new int[] {0},new int[] {0},"ITEM-OE-CONDITION",false,2,0,false,false,false);
			this.ITEM_OE_CONDITION.setInDynamic(null);
			
		
		/* ITEM-OE-NAME PIC X(60). */
			this.ITEM_OE_NAME = Factory.getVarAlphanum(this.XML_ITEM_OCC_EXPANDED,5,60,false,null,new int[] {0},new int[] {0},"ITEM-OE-NAME",false,false);
			this.ITEM_OE_NAME.setInDynamic(null);
			
		
		/* ITEM-OE-PARENT-NAME PIC X(32). */
			this.ITEM_OE_PARENT_NAME = Factory.getVarAlphanum(this.XML_ITEM_OCC_EXPANDED,65,32,false,null,new int[] {0},new int[] {0},"ITEM-OE-PARENT-NAME",false,false);
			this.ITEM_OE_PARENT_NAME.setInDynamic(null);
		
		/* ITEM-OE-OFFSET PIC 9(9) DISPLAY. */
			this.ITEM_OE_OFFSET = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,157,9,false,null,new int[] {0},new int[] {0},"ITEM-OE-OFFSET",false,9,0,false,false,false);
			// ITEM-OE-OFFSET has 9 digits where ITEM-OFFSET has 6, so it holds up to 999,999,999
			// instead of 999,999.
			this.ITEM_OE_OFFSET.setInDynamic(null);
					
		
		/* ITEM-OE-TYPE PIC X(32). */
			this.ITEM_OE_TYPE = Factory.getVarAlphanum(this.XML_ITEM_OCC_EXPANDED,166,32,false,null,new int[] {0},new int[] {0},"ITEM-OE-TYPE",false,false);
			this.ITEM_OE_TYPE.setInDynamic(null);
			
	
		/* ITEM-OE-SIZE PIC 9(6) DISPLAY. */
			this.ITEM_OE_SIZE = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,198,6,false,null,new int[] {0},new int[] {0},"ITEM-OE-SIZE",false,6,0,false,false,false);
			this.ITEM_OE_SIZE.setInDynamic(null);
			
		
		/* ITEM-OE-DIGITS PIC 9(2) DISPLAY. */
			this.ITEM_OE_DIGITS = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,204,2,false,null,new int[] {0},new int[] {0},"ITEM-OE-DIGITS",false,2,0,false,false,false);
			this.ITEM_OE_DIGITS.setInDynamic(null);
			
		
		/* ITEM-OE-SCALE PIC 9(2) DISPLAY. */
			this.ITEM_OE_SCALE = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,206,2,false,null,new int[] {0},new int[] {0},"ITEM-OE-SCALE",false,2,0,false,false,false);
			this.ITEM_OE_SCALE.setInDynamic(null);
	
			/* ITEM-OE-OCCURS-DIM PIC 9 DISPLAY. */
			this.ITEM_OE_OCCURS_DIM = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,208,1,false,null,new int[] {0},new int[] {0},"ITEM-OE-OCCURS-DIM",false,1,0,false,false,false);
			this.ITEM_OE_OCCURS_DIM.setInDynamic(null);
			
		
		/* ITEM-OE-SUBSCRIPT PIC X(50). */
			this.ITEM_OE_SUBSCRIPT = Factory.getVarAlphanum(this.XML_ITEM_OCC_EXPANDED,209,50,false,null,new int[] {0},new int[] {0},"ITEM-OE-SUBSCRIPT",false,false);
			this.ITEM_OE_SUBSCRIPT.setInDynamic(null);
			
		/* ITEM-OE-IDX-ORIG-ITEM PIC 9(5) DISPLAY. */
			this.ITEM_OE_IDX_ORIG_ITEM = Factory.getVarDisplayAcu(this.XML_ITEM_OCC_EXPANDED,259,5,false,null,new int[] {0},new int[] {0},"ITEM-OE-IDX-ORIG-ITEM",false,5,0,false,false,false);
			// Ends at 259 + 5 = 264, the full XML-ITEM-OCC-EXPANDED entry length.
			this.ITEM_OE_IDX_ORIG_ITEM.setInDynamic(null);
			// Entry count follows MAX-XML-ITEM-OCC-EXP-MAX, set after all children are marked.
			this.XML_ITEM_OCC_EXPANDED.setDynamic(this.MAX_XML_ITEM_OCC_EXP_MAX, 0, false, null);
	
			/* MAX-XML-RECS PIC 9(9) BINARY. */
			this.MAX_XML_RECS$0 = Factory.getMem(4);
			this.MAX_XML_RECS = Factory.getVarInt(this.MAX_XML_RECS$0,0,4,false,null,null,null,"MAX-XML-RECS",false,9,0,false,false,false);
		
			/* XML-RECS OCCURS DEPENDING ON MAX-XML-RECS. */
			this.XML_RECS = Factory.getVarAlphanum(this.RESULT_XMLWALKER,143926,133,false,null,new int[] {0},new int[] {0},"XML-RECS",false,false);
		
			/* XML-REC-COND-STRING, any length. */
			this.XML_REC_COND_STRING = Factory.getVarXAnyLength(this.XML_RECS,130,0,false,null,new int[] {0},new int[] {0},"XML-REC-COND-STRING",false,false);
			// Length 0 with getVarXAnyLength, so this field takes no fixed size in the entry
			// layout.
			this.XML_REC_COND_STRING.setInDynamic(null);
			
		
			/* XML-REC-COND-STRING-AR, at the same position as XML-REC-COND-STRING. */
			this.XML_REC_COND_STRING_AR = Factory.getVarXAnyLength(this.XML_RECS,130,0,false,null,new int[] {0},new int[] {0},"XML-REC-COND-STRING-AR",false,false);
			// Shares offset 130 with XML-REC-COND-STRING, so writing either one changes what the
			// other reads.
			this.XML_REC_COND_STRING_AR.setInDynamic(null);
			
		
			/* MAX-REC-CONDS PIC 9(9) BINARY. */
			this.MAX_REC_CONDS$0 = Factory.getMem(4);
			this.MAX_REC_CONDS = Factory.getVarInt(this.MAX_REC_CONDS$0,0,4,false,null,null,null,"MAX-REC-CONDS",false,9,0,false,false,false);
		
			/* XML-REC-COND-OCC OCCURS DEPENDING ON MAX-REC-CONDS. */
			this.XML_REC_COND_OCC = Factory.getVarAlphanum(this.XML_RECS,133,139,false,null,new int[] {0,0},new int[] {0,0},"XML-REC-COND-OCC",false,false);
			// The index arrays hold two zero entries because XML-REC-COND-OCC is a table inside
			// each XML-RECS entry. This inner table is made dynamic before the outer one.
			this.XML_REC_COND_OCC.setDynamic(this.MAX_REC_CONDS,0, false ,null);
			
			// The outer table is made dynamic last, after its inner table and fields.
			this.XML_RECS.setDynamic(this.MAX_XML_RECS, 0, false, null);
			
			
			/* RETURN-CODE, 18 digits in 8 binary bytes. */
			this.RETURN_CODE$0 = Factory.getMem(8);
			// 18 digits in 8 bytes: 999,999,999,999,999,999 stays below 9,223,372,036,854,775,807,
			// the signed 64-bit limit.
			this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE$0,0,8,false,COBFILEIOXMLwalker.$11$,null,null,"RETURN-CODE",false,18,0,true,false,false);
		
			/* TRANSACTION-STATUS PIC X(2) . */
			this.TRANSACTION_STATUS$0 = Factory.getMem(2);
			this.TRANSACTION_STATUS = Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS$0,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
	}
	static final NumericVar $11$;

}
