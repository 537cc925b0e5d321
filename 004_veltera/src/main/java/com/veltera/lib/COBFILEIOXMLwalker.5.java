package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import org.jdom.Element;

public class COBFILEIOXMLwalker implements VelteraClass {

    static final NumericLiteralAll $37$;
    static final PicX $63$;
    static final PicX $57$;
    static final NumericVar $123$;
    static final NumericVar $122$;
    static final PicX $124$;
    static final PicX $61$;
    static final NumericVar $11$;
    static final NumericVar $22$;
    static final NumericVar $64$;
    static final NumericVar $104$;
    static final NumericVar $105$;
    static final NumericVar $106$;
    static final PicX $117$;
    static final NumericVar $116$;
    static final NumericVar $119$;
    static final PicX $118$;
    static final PicX $115$;
    static final PicX $110$;
    static final PicX $121$;
    static final PicX $59$;
    static final PicX $23$;
    static final PicX $120$;
    static final PicX $114$;

    class _2 implements VelteraModule {

        private Element W_ELEMENT;
        private PicX JNAME = (PicX)Factory.getVarAlphanum(JNAME$0,0,60,false,null,null,null,"JNAME",false,false);
        private NumericVar I = (NumericVar)Factory.getVarDisplayAcu(I$0,0,2,false,null,null,null,"I",false,2,0,false,false,false);
        private NumericVar J = (NumericVar)Factory.getVarDisplayAcu(J$0,0,2,false,null,null,null,"J",false,2,0,false,false,false);
        private NumericVar K = (NumericVar)Factory.getVarDisplayAcu(K$0,0,2,false,null,null,null,"K",false,2,0,false,false,false);
        private PicX SPLIT_NAME;
        private PicX NAME_CHILD;
        private PicX NAME_PARENT;
        private PicX NAME_OF;
        public NumericVar XML_ITEM_IDX;
        public NumericVar XML_IN_KEY;
        public NumericVar XML_LEVEL;
        public NumericVar XML_OCCURS_LEVEL;
        public NumericVar XML_OCCURS_NUMBER_1;
        public NumericVar XML_OCCURS_NUMBER_2;
        public NumericVar XML_OCCURS_NUMBER_3;
        public NumericVar XML_OCCURS_NUMBER_4;
        public NumericVar XML_OCCURS_NUMBER_5;
        public NumericVar XML_OCCURS_NUMBER_6;
        public NumericVar XML_WITH_REDEFINES;
        public NumericVar ITEM_LEVEL;
        public NumericVar ITEM_ELEMENTARY;
        public NumericVar ITEM_CONDITION;
        public PicX ITEM_NAME;
        public PicX ITEM_CHILD_NAME;
        public PicX ITEM_PARENT_NAME;
        public PicX ITEM_JNAME;
        public NumericVar ITEM_OFFSET;
        public PicX ITEM_TYPE;
        public PicX ITEM_JTYPE;
        public NumericVar ITEM_SIZE;
        public NumericVar ITEM_DIGITS;
        public NumericVar ITEM_SCALE;
        public PicX ITEM_MAXVALUE;
        public NumericVar ITEM_REDEF_IDX;
        public NumericVar ITEM_PREV_FILLER_SIZE;
        public NumericVar ITEM_OCCURS_DIM;
        public NumericVar ITEM_OCCURS_1;
        public NumericVar ITEM_OCCURS_2;
        public NumericVar ITEM_OCCURS_3;
        public NumericVar ITEM_OCCURS_4;
        public NumericVar ITEM_OCCURS_5;
        public NumericVar ITEM_OCCURS_6;
        public NumericVar XML_KEY_COUNT;
        public NumericVar XML_SEGMENT_T_COUNT;
        public NumericVar XML_KEY_IDX;
        public PicX XML_KEY_G_DUPLICATE;
        public NumericVar XML_KEY_G_SEGMENTS;
        public PicX XML_KEY_NAME;
        public PicX XML_KEY_DUPLICATE;
        public NumericVar XML_SEGMENT_COUNT;
        public NumericVar XML_SEGMENT_IDX;
        public NumericVar XML_SEGMENT_OFFSET;
        public NumericVar XML_SEGMENT_SIZE;
        public PicX XML_SEGMENT_NAME;
        public NumericVar XML_REC_DEF_COUNT;
        public NumericVar XML_RD_PRIOR_FILLER_SIZE;

        private final int PROCESS_KEY() throws GotoException {
            XML_KEY_COUNT.addToMe(1L);
            XML_IN_KEY.set(1L);
            if (W_ELEMENT.getAttributeValue("duplicate")!=null) {
                XML_KEY_G_DUPLICATE.set(W_ELEMENT.getAttributeValue("duplicate"));
            }
            XML_KEY_G_SEGMENTS.set(W_ELEMENT.getAttributeValue("segCount"));
            {
                byte[] buffer=XML_KEY_G_DUPLICATE.getMemory();
                System.arraycopy(buffer,XML_KEY_G_DUPLICATE.getOffset(),buffer,XML_KEY_DUPLICATE.getOffset((int)XML_KEY_COUNT.tolong()),6);
            }
            {
                byte[] buffer=XML_KEY_G_SEGMENTS.getMemory();
                System.arraycopy(buffer,XML_KEY_G_SEGMENTS.getOffset(),buffer,XML_SEGMENT_COUNT.getOffset((int)XML_KEY_COUNT.tolong()),2);
            }
            XML_SEGMENT_COUNT.getMemory();
            XML_SEGMENT_T_COUNT.setAllZero();
            XML_SEGMENT_COUNT.atNC((int)XML_KEY_COUNT.tolong()).setAllZero();
            if (XML_KEY_G_SEGMENTS.tolong()>COBFILEIOXMLwalker.$22$.theValue.lnUnscValue) {
                XML_KEY_NAME.at((int)XML_KEY_COUNT.tolong()).stringByte(new CobolVar[]{COBFILEIOXMLwalker.$110$,XML_KEY_COUNT},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
            }
            return 0;
        }

        private final int POST_PROCESS_KEY() throws GotoException {
            XML_IN_KEY.setAllZero();
            XML_KEY_G_DUPLICATE.setSpace();
            XML_KEY_G_SEGMENTS.setAllZero();
            XML_SEGMENT_T_COUNT.setAllZero();
            XML_KEY_IDX.set(1L);
            return 0;
        }

        private final int PROCESS_FIELD() throws GotoException {
            XML_ITEM_IDX.addToMe(1L);
            XML_LEVEL.moveTo(ITEM_LEVEL.at((int)XML_ITEM_IDX.tolong()));
            if (W_ELEMENT.getAttributeValue("name")!=null) {
                PROCESS_FIELD_NAME();
            }
            if (W_ELEMENT.getAttributeValue("offset")!=null) {
                ITEM_OFFSET.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("offset"));
            }
            if (W_ELEMENT.getAttributeValue("condition")!=null) {
                ITEM_CONDITION.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("condition"));
            }
            if (W_ELEMENT.getAttributeValue("type")!=null) {
                ITEM_TYPE.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("type"));
            }
            if (W_ELEMENT.getAttributeValue("size")!=null) {
                ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("size"));
            }
            if (W_ELEMENT.getAttributeValue("digits")!=null) {
                ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("digits"));
            }
            if (W_ELEMENT.getAttributeValue("scale")!=null) {
                ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("scale"));
            }
            if (W_ELEMENT.getAttributeValue("hidden")!=null) {
                ITEM_ELEMENTARY.at((int)XML_ITEM_IDX.tolong()).setAllZero();
            } else {
                ITEM_ELEMENTARY.at((int)XML_ITEM_IDX.tolong()).set(1L);
            }
            PROCESS_FIELD_JTYPE();
            PROCESS_FIELD_OCCURS_LEVEL();
            if (ITEM_ELEMENTARY.at((int)XML_ITEM_IDX.tolong()).tolong()==COBFILEIOXMLwalker.$22$.theValue.lnUnscValue&&ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$37$.theValue.lnUnscValue) {
                PROCESS_ARRAYCLASS();
            }
            PROCESS_REC_DEFINITION();
            XML_RD_PRIOR_FILLER_SIZE.at((int)XML_REC_DEF_COUNT.tolong()).moveTo(ITEM_PREV_FILLER_SIZE.at((int)XML_ITEM_IDX.tolong()));
            // match the field against every key segment by offset and size
            COBFILEIOXMLwalker.$22$.moveTo(K);
            while (K.theValue.lnUnscValue<=XML_KEY_COUNT.tolong()) {
                COBFILEIOXMLwalker.$22$.moveTo(XML_SEGMENT_IDX.at((int)K.theValue.lnUnscValue));
                while (XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()<=XML_SEGMENT_COUNT.atNC((int)K.theValue.lnUnscValue).tolong()) {
                    if (ITEM_OFFSET.at((int)XML_ITEM_IDX.tolong()).tolong()==XML_SEGMENT_OFFSET.atNC(new int[]{(int)K.theValue.lnUnscValue,(int)XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()}).tolong()&&ITEM_SIZE.at((int)XML_ITEM_IDX.tolong()).tolong()==XML_SEGMENT_SIZE.atNC(new int[]{(int)K.theValue.lnUnscValue,(int)XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()}).tolong()) {
                        if (Factory.cmp(XML_SEGMENT_NAME.getMemory(),XML_SEGMENT_NAME.getOffset(new int[]{(int)K.theValue.lnUnscValue,(int)XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()}),60,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length())<=0) {
                            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_SEGMENT_NAME.atNC(new int[]{(int)K.theValue.lnUnscValue,(int)XML_SEGMENT_IDX.atNC((int)K.theValue.lnUnscValue).tolong()}));
                        }
                        if (Factory.cmp(XML_KEY_NAME.getMemory(),XML_KEY_NAME.getOffset((int)K.theValue.lnUnscValue),60,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length())<=0) {
                            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).moveTo(XML_KEY_NAME.atNC((int)K.theValue.lnUnscValue));
                            XML_KEY_IDX.addToMe(1L);
                        }
                    }
                    XML_SEGMENT_IDX.at((int)K.theValue.lnUnscValue).addToMe(1L);
                }
                K.addToMe(1L);
            }
            // look backwards for an earlier item at the same level and offset (a redefinition)
            K.set(XML_ITEM_IDX.tolong()-COBFILEIOXMLwalker.$22$.theValue.lnUnscValue,0,false,false);
            while (K.theValue.lnUnscValue>=COBFILEIOXMLwalker.$22$.theValue.lnUnscValue&&ITEM_LEVEL.at((int)K.theValue.lnUnscValue).tolong()>=ITEM_LEVEL.at((int)XML_ITEM_IDX.tolong()).tolong()) {
                if (ITEM_OFFSET.at((int)XML_ITEM_IDX.tolong()).tolong()==ITEM_OFFSET.at((int)K.theValue.lnUnscValue).tolong()&&ITEM_LEVEL.at((int)XML_ITEM_IDX.tolong()).tolong()==ITEM_LEVEL.at((int)K.theValue.lnUnscValue).tolong()) {
                    K.moveTo(ITEM_REDEF_IDX.at((int)XML_ITEM_IDX.tolong()));
                    XML_WITH_REDEFINES.set(1L);
                    break;
                }
                K.addToMe(-1L);
            }
            return 0;
        }

        private final int PROCESS_FIELD_NAME() throws GotoException {
            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).set(W_ELEMENT.getAttributeValue("name"));
            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).moveTo(JNAME);
            JNAME.sub(2).inspectByteOpt(COBFILEIOXMLwalker.$114$,COBFILEIOXMLwalker.$115$);
            J.set(1L);
            COBFILEIOXMLwalker.$22$.moveTo(I);
            // compact JNAME, dropping the separator characters
            while (I.theValue.lnUnscValue<=COBFILEIOXMLwalker.$116$.theValue.lnUnscValue) {
                if (Factory.cmp(JNAME.getMemory(),0+(int)I.theValue.lnUnscValue-1,1,COBFILEIOXMLwalker.$117$.getMemory(),0,COBFILEIOXMLwalker.$117$.length())!=0&&Factory.cmp(JNAME.getMemory(),0+(int)I.theValue.lnUnscValue-1,1,COBFILEIOXMLwalker.$118$.getMemory(),0,COBFILEIOXMLwalker.$118$.length())!=0) {
                    Factory.subMv(JNAME,(int)I.theValue.lnUnscValue,1,false,JNAME,(int)J.theValue.lnUnscValue,1,false);
                    J.addToMe(1L);
                } else {
                    I.addToMe(1L);
                    JNAME.sub((int)I.theValue.lnUnscValue,1).inspectByteOpt(COBFILEIOXMLwalker.$115$,COBFILEIOXMLwalker.$114$);
                    I.subFromMe(1L);
                }
                I.addToMe(1L);
            }
            J.addToMe(1L);
            if (J.theValue.lnUnscValue<COBFILEIOXMLwalker.$119$.theValue.lnUnscValue) {
                Factory.subMv(Factory.SPACE,JNAME,(int)J.theValue.lnUnscValue,0,true);
            }
            JNAME.moveTo(ITEM_JNAME.at((int)XML_ITEM_IDX.tolong()));
            SPLIT_NAME.setSpace();
            ITEM_NAME.at((int)XML_ITEM_IDX.tolong()).unstringByte(new CobolVar[]{COBFILEIOXMLwalker.$120$},new boolean[]{false},new CobolVar[]{NAME_CHILD,NAME_OF,NAME_PARENT},new CobolVar[]{null,null,null},new NumericVar[]{null,null,null},null,null,false);
            if (Factory.cmp(NAME_OF.getMemory(),64,4,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length())!=0&&Factory.cmp(NAME_PARENT.getMemory(),32,32,COBFILEIOXMLwalker.$23$.getMemory(),0,COBFILEIOXMLwalker.$23$.length())!=0) {
                NAME_PARENT.moveTo(ITEM_PARENT_NAME.at((int)XML_ITEM_IDX.tolong()));
                NAME_CHILD.moveTo(ITEM_CHILD_NAME.at((int)XML_ITEM_IDX.tolong()));
            } else {
                ITEM_PARENT_NAME.at((int)XML_ITEM_IDX.tolong()).setSpace();
                ITEM_CHILD_NAME.at((int)XML_ITEM_IDX.tolong()).setSpace();
            }
            return 0;
        }

        private final int PROCESS_FIELD_JTYPE() throws GotoException {
            if (1==(ITEM_TYPE.at((int)XML_ITEM_IDX.tolong()).compareTo(COBFILEIOXMLwalker.$121$)==0?1:0)) {
                COBFILEIOXMLwalker.$63$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            } else if (1==((ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$37$.theValue.lnUnscValue&&ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()<COBFILEIOXMLwalker.$122$.theValue.lnUnscValue&&ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).tolong()==COBFILEIOXMLwalker.$37$.theValue.lnUnscValue)?1:0)) {
                COBFILEIOXMLwalker.$57$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            } else if (1==((ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$37$.theValue.lnUnscValue&&ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$123$.theValue.lnUnscValue&&ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).tolong()==COBFILEIOXMLwalker.$37$.theValue.lnUnscValue)?1:0)) {
                COBFILEIOXMLwalker.$61$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            } else if (1==(ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$37$.theValue.lnUnscValue?1:0)) {
                COBFILEIOXMLwalker.$59$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            } else {
                COBFILEIOXMLwalker.$63$.moveTo(ITEM_JTYPE.at((int)XML_ITEM_IDX.tolong()));
            }
            if (ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()>COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
                // fill the integer part of the max value with one digit character per position
                J.set(ITEM_DIGITS.at((int)XML_ITEM_IDX.tolong()).tolong()-ITEM_SCALE.at((int)XML_ITEM_IDX.tolong()).tolong(),0,false,false);
                ITEM_MAXVALUE.at((int)XML_ITEM_IDX.tolong()).setSpace();
                COBFILEIOXMLwalker.$22$.moveTo(I);
                while (I.theValue.lnUnscValue<=J.theValue.lnUnscValue) {
                    COBFILEIOXMLwalker.$124$.moveTo(ITEM_MAXVALUE.at((int)XML_ITEM_IDX.tolong()).sub((int)I.theValue.lnUnscValue,1));
                    I.addToMe(1L);
                }
                return 0;
            }
            return 0;
        }

        private final int PROCESS_FIELD_OCCURS_LEVEL() throws GotoException {
            XML_OCCURS_LEVEL.moveTo(ITEM_OCCURS_DIM.at((int)XML_ITEM_IDX.tolong()));
            XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.at((int)XML_ITEM_IDX.tolong()));
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$22$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.at((int)XML_ITEM_IDX.tolong()));
            }
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$64$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_3.moveTo(ITEM_OCCURS_3.at((int)XML_ITEM_IDX.tolong()));
            }
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$104$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_4.moveTo(ITEM_OCCURS_4.at((int)XML_ITEM_IDX.tolong()));
            }
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$105$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_5.moveTo(ITEM_OCCURS_5.at((int)XML_ITEM_IDX.tolong()));
            }
            if (XML_OCCURS_LEVEL.tolong()>COBFILEIOXMLwalker.$106$.theValue.lnUnscValue) {
                XML_OCCURS_NUMBER_6.moveTo(ITEM_OCCURS_6.at((int)XML_ITEM_IDX.tolong()));
            }
            return 0;
        }

    }

}
