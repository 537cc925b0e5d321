package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.Functions;

// Walks an XML tree and stores the segment, key, occurs, field and condition data it finds.
public class COBFILEIOXMLwalker implements com.veltera.rts.VelteraClass {
  static final com.veltera.types.PicX $83$;
  static final com.veltera.types.PicX $91$;
  static final com.veltera.types.PicX $90$;
  static final com.veltera.types.PicX $94$;
  static final com.veltera.types.PicX $80$;
  static final com.veltera.types.PicX $107$;
  static final com.veltera.types.PicX $66$;
  static final com.veltera.types.PicX $92$;
  static final com.veltera.types.PicX $89$;
  static final com.veltera.types.PicX $71$;
  static final com.veltera.types.PicX $101$;
  static final com.veltera.types.NumericVar $11$;
  static final com.veltera.types.NumericVar $22$;
  static final com.veltera.types.PicX $95$;
  static final com.veltera.types.NumericVar $20$;
  static final com.veltera.types.PicX $69$;
  static final com.veltera.types.PicX $88$;
  static final com.veltera.types.PicX $79$;
  static final com.veltera.types.PicX $98$;
  static final com.veltera.types.PicX $81$;
  static final com.veltera.types.PicX $87$;
  static final com.veltera.types.PicX $82$;
  static final com.veltera.types.PicX $23$;
  static final com.veltera.types.PicX $78$;
  static final com.veltera.types.PicX $96$;
  static final com.veltera.types.PicX $97$;
  static final com.veltera.types.PicX $77$;
  static final com.veltera.types.PicX $93$;
  static final com.veltera.types.PicX $100$;
  class _2 implements com.veltera.rts.VelteraModule {

    private com.veltera.types.NumericVar RETURN_CODE;

    private org.jdom.Element W_ELEMENT;
    private java.util.Iterator W_ITERATOR;
  	private com.veltera.types.PicX ELEMENT_TYPE = com.veltera.rts.Factory.getVarAlphanumPrv(ELEMENT_TYPE$0, 0, 128, false, null, null, null, "ELEMENT-TYPE", false, false);
  	private com.veltera.types.NumericVar OCCURS_NUM = com.veltera.rts.Factory.getVarDisplayAcu(OCCURS_NUM$0, 0, 5, false, null, null, null, "OCCURS-NUM", false, 5, 0, false, false, false);
    private com.veltera.types.PicX W_COND_VALUE;
    private com.veltera.types.PicX WS_NEXT_LOGIC_OP;

  	public java.util.ArrayList ALLNODES;

  	public org.jdom.Element NODE;

  	public com.veltera.types.PicX RESULT_XMLWALKER;

  	public com.veltera.types.NumericVar XML_RETCODE;

  	public com.veltera.types.PicX XML_RETMESSAGE;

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

    private final int START_METHOD_1 () throws com.veltera.rts.GotoException
    {
    	T1: {
    	
    		W_ITERATOR = NODE.getChildren().iterator();
    		
    		while (W_ITERATOR.hasNext()) {
    			W_ELEMENT = (org.jdom.Element) W_ITERATOR.next();
    			
    			ELEMENT_TYPE.set(W_ELEMENT.getName());
    			
    			if (ELEMENT_TYPE.compareTo($77$) == 0) {
    				if (XML_IN_KEY.tolong() == $22$.theValue.lnUnscValue) {
    				    PROCESS_SEGMENT();
    				}
    			} else if (ELEMENT_TYPE.compareTo($78$) == 0) {
    				if (XML_IN_KEY.tolong() == $22$.theValue.lnUnscValue) {
    				    PROCESS_KEY_PART();
    				}
    			} else if (ELEMENT_TYPE.compareTo($79$) == 0) {
    				PROCESS_OCCURS();
    				if (XML_RETCODE.tolong() < $11$.theValue.lnUnscValue) break T1;
    			} else if (ELEMENT_TYPE.compareTo($80$) == 0) {
    			    PROCESS_FIELD();
    			} else if (ELEMENT_TYPE.compareTo($81$) == 0) {
    			    PROCESS_KEY();
    			} else if (ELEMENT_TYPE.compareTo($82$) == 0) {
    				PROCESS_CONDITION();
    			} else if (ELEMENT_TYPE.compareTo($83$) == 0) {
    				PROCESS_SIMPLE_CONDITION();
    			} else if (ELEMENT_TYPE.compareTo($69$) == 0) {
    			    com.veltera.rts.Factory.cp($69$.getMemory(), WS_NEXT_LOGIC_OP.getMemory(), 0, 3);
    			    SET_NEXT_LOGIC_OP();
    			} else if (ELEMENT_TYPE.compareTo($71$) == 0) {
    				com.veltera.rts.Factory.cp($71$.getMemory(), WS_NEXT_LOGIC_OP.getMemory(), 0, 3);
    			    SET_NEXT_LOGIC_OP();
    			}
    			
    			// occurs elements do not count as a nesting level
    			if (Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, $79$.getMemory(), 0, $79$.length()) != 0) {
    				XML_LEVEL.addToMe(1L);
    			}
    			
    			COBFILEIOXMLwalker.this.walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER);
    			if (XML_RETCODE.tolong() < $11$.theValue.lnUnscValue)
    				break T1;
    			
    			if (ELEMENT_TYPE.compareTo($79$) == 0) {
    				POST_PROCESS_OCCURS();
    			} else if (ELEMENT_TYPE.compareTo($81$) == 0) {
    				POST_PROCESS_KEY();
    			}
    			
    			if (Factory.cmp(ELEMENT_TYPE.getMemory(), 0, 128, $79$.getMemory(), 0, $79$.length()) != 0) {
    				XML_LEVEL.subFromMe(1L);
    			}
    		}
    		
    		throw com.veltera.rts.GobackException.go;
    	}
    
    	throw com.veltera.rts.GobackException.go;
    }
    
    private final int PROCESS_CONDITION () throws com.veltera.rts.GotoException
    {
    	WS_NEXT_LOGIC_OP.setSpace();
    
    	if (W_ELEMENT.getAttributeValue("number") == null)
    		return 0;
    	XML_RECS_IDX.set(W_ELEMENT.getAttributeValue("number"));
    	
    	if (W_ELEMENT.getAttributeValue("table") != null) {
    		XML_TABLENAME.at((int) XML_RECS_IDX.tolong()).set(W_ELEMENT.getAttributeValue("table"));
    		XML_TABLE_COUNT.addToMe(1L);
    	} else {
    		XML_TABLENAME.at((int) XML_RECS_IDX.tolong()).setSpace();
    	}
    	 
    	XML_REC_NAME.at((int) XML_RECS_IDX.tolong()).setSpace();
    
    	W_COND_VALUE.setSpace();
    	if (W_ELEMENT.getText() != null) {
    		W_COND_VALUE.set(W_ELEMENT.getText());
    	}
    	
    	if (Factory.cmp(W_COND_VALUE.getMemory(), 0, 30, $23$.getMemory(), 0, $23$.length()) <= 0) {
    		XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).setZero();
    	} else {
    		XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).set(1L);
    	    PROCESS_ANY_CONDITION();
    	}
    	
    	return 0;
    }
    
    private final int PROCESS_SIMPLE_CONDITION () throws com.veltera.rts.GotoException
    {	
    	XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).addToMe(1L);
    	PROCESS_ANY_CONDITION();
    	
    	return 0;
    }
    
    private final int PROCESS_ANY_CONDITION () throws com.veltera.rts.GotoException
    {	
    	XML_REC_COND_LOGIC_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).setSpace();
    	
    	if (W_ELEMENT.getAttributeValue("name") != null) {
    		XML_REC_COND_FIELD.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("name"));
    	}
    	
    	if (W_ELEMENT.getAttributeValue("op") != null) {
    		XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("op"));
    		
    		if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($87$) == 0) {
    			$88$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($89$) == 0) {
    		    $90$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($91$) == 0) {
    			$92$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));		
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($93$) == 0) {
    			$94$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($95$) == 0) {
    			$96$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));		
    		} else if (XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).compareTo($97$) == 0) {
    		    $98$.moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		} else {
    		    XML_REC_COND_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}).moveTo(XML_REC_COND_ORIG_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		}
    	}
    	
    	if (W_ELEMENT.getText() != null) {
    		W_COND_VALUE.set(W_ELEMENT.getText());
    		
    		Functions.trim(W_COND_VALUE).moveTo(XML_REC_COND_VALUE.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    		          
    		try 
    		{
    		    Factory.setCallerClass(COBFILEIOXMLwalker.class); 
    			RETURN_CODE.set(Factory.call("c$replace-all", null, new Object[] { W_COND_VALUE.byRef(), $100$.byVal(), $66$.byVal() }));
    		} catch (com.veltera.rts.CallOverflowException co) {
    		    throw new com.veltera.rts.WrapperException(co);
    		} finally {
    		    Factory.setCallerClass(null);
    		}
    		
    		try 
    		{
    		    Factory.setCallerClass(COBFILEIOXMLwalker.class); 
    			RETURN_CODE.set(Factory.call("c$replace-all", null, new Object[] { W_COND_VALUE.byRef(), $101$.byVal(), $23$.byVal() }));
    		} catch (com.veltera.rts.CallOverflowException co) {
    		    throw new com.veltera.rts.WrapperException(co);
    		} finally {
    		    Factory.setCallerClass(null);
    		}
    		
    		Functions.trim(W_COND_VALUE).moveTo(XML_REC_COND_VALUE_NOQ.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    	}
    	
    	XML_LEVEL.moveTo(XML_REC_COND_LEVEL.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    	    	
    	return 0;
    }
    
    private final int SET_NEXT_LOGIC_OP () throws com.veltera.rts.GotoException
    {	
    	WS_NEXT_LOGIC_OP.moveTo(XML_REC_COND_LOGIC_OP.at(new int[] {(int) XML_RECS_IDX.tolong(), (int) XML_REC_COND_IDX.at((int) XML_RECS_IDX.tolong()).tolong()}));
    	WS_NEXT_LOGIC_OP.setSpace();
    	
    	return 0;
    }
    
    private final int PROCESS_SEGMENT () throws com.veltera.rts.GotoException
    {
    	XML_SEGMENT_COUNT.atNC((int) XML_KEY_COUNT.tolong()).addToMe(1L);	
    	
    	if (W_ELEMENT.getAttributeValue("offset") != null) {
    		XML_SEGMENT_OFFSET.at(new int[] { (int) XML_KEY_COUNT.tolong(), (int) XML_SEGMENT_COUNT.atNC((int) XML_KEY_COUNT.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("offset"));
    	}
    	
    	if (W_ELEMENT.getAttributeValue("size") != null) {
    		XML_SEGMENT_SIZE.at(new int[] { (int) XML_KEY_COUNT.tolong(), (int) XML_SEGMENT_COUNT.atNC((int) XML_KEY_COUNT.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("size"));
    	}
       	
    	return 0;
    }
    
    private final int PROCESS_KEY_PART () throws com.veltera.rts.GotoException
    {
    	XML_KEY_PART_COUNT.atNC((int) XML_KEY_COUNT.tolong()).addToMe(1L);	
    	XML_KEY_PART_NAME.at(new int[] { (int) XML_KEY_COUNT.tolong(), (int) XML_KEY_PART_COUNT.atNC((int) XML_KEY_COUNT.tolong()).tolong()}).set(W_ELEMENT.getAttributeValue("name"));
    
    	return 0;
    }
    
    private final int PROCESS_OCCURS () throws com.veltera.rts.GotoException
    {
    	if (W_ELEMENT.getAttributeValue("number") != null) {
    		OCCURS_NUM.set(W_ELEMENT.getAttributeValue("number"));
    	    
    		if (XML_OCCURS_LEVEL.tolong() == $20$.theValue.lnUnscValue) {
        		SET_OCCURS_ERR ();
    			throw com.veltera.rts.GobackException.go;
    		} 
    
    		XML_OCCURS_LEVEL.addToMe(1L);
    		
    		switch( XML_OCCURS_LEVEL.toint()) {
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
    
    private final int SET_OCCURS_ERR () throws com.veltera.rts.GotoException
    {
    	XML_RETCODE.set(-99L);	
    	
    	com.veltera.rts.Factory.cp($107$.getMemory(), XML_RETMESSAGE.getMemory(), XML_RETMESSAGE.getOffset(), 2000);
    
    	return 0;
    }
    
    private final int POST_PROCESS_OCCURS () throws com.veltera.rts.GotoException
    {
    	switch( XML_OCCURS_LEVEL.toint()) {
    	case 1:
    		XML_OCCURS_NUMBER_1.setAllZero();
    		break;
    	case 2:
    		XML_OCCURS_NUMBER_2.setAllZero();
    		break;
    	case 3:
    		XML_OCCURS_NUMBER_3.setAllZero();
    		break;
    	case 4:
    		XML_OCCURS_NUMBER_4.setAllZero();
    		break;
    	case 5:
    		XML_OCCURS_NUMBER_5.setAllZero();
    		break;
    	case 6:
    		XML_OCCURS_NUMBER_6.setAllZero();
    		break;
    	}
    
    	XML_OCCURS_LEVEL.subFromMe(1L);
    	return 0;
    
    }
    
  }
}
