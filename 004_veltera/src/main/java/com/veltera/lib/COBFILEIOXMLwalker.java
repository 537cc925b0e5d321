package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.util.ArrayList;
import org.jdom.Element;

public class COBFILEIOXMLwalker implements VelteraClass {
    public static final String[] $comp_flags$ = {"COBFILEIOXMLwalker", "-oe", "-b",
            "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/utility/ide-copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/utility/cobfileio",
            "-jc", "-cghv", "-g", "-rw=parse,xml", "-jj"};
    static final NumericLiteralAll $37$;
    private byte[] IDX_OE$0 = Factory.getMem(9);
    private NumericVar IDX_OE = Factory.getVarDisplayAcu(IDX_OE$0, 0, 9, false, COBFILEIOXMLwalker.$11$, null, null,
            "IDX-OE", false, 9, 0, false, false, false);
    private byte[] W_OFFSET$0 = Factory.getMem(9);
    private NumericVar W_OFFSET = Factory.getVarDisplayAcu(W_OFFSET$0, 0, 9, false, null, null, null, "W-OFFSET", false,
            9, 0, false, false, false);
    private byte[] ARRAYCLASS$0 = Factory.getMem(32);
    private PicX ARRAYCLASS = Factory.getVarAlphanumPrv(ARRAYCLASS$0, 0, 32, false, null, null, null, "ARRAYCLASS",
            false, false);
    private byte[] ARRAYCLASS_FOUND$0 = Factory.getMem(1);
    private NumericVar ARRAYCLASS_FOUND = Factory.getVarDisplayAcu(ARRAYCLASS_FOUND$0, 0, 1, false, null, null, null,
            "ARRAYCLASS-FOUND", false, 1, 0, false, false, false);
    private byte[] ARRAY_BRACKETS_VALUES$0 = Factory.getMem(72);
    private PicX ARRAY_BRACKETS_VALUES = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES$0, 0, 72, false, null, null, null,
            "ARRAY-BRACKETS-VALUES", false, false);
    private PicX FILLER$8 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 0, 12, false, COBFILEIOXMLwalker.$14$,
            null, null, null, false, false);
    private PicX FILLER$9 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 12, 12, false, COBFILEIOXMLwalker.$15$,
            null, null, null, false, false);
    private PicX FILLER$10 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 24, 12, false, COBFILEIOXMLwalker.$16$,
            null, null, null, false, false);
    private PicX FILLER$11 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 36, 12, false, COBFILEIOXMLwalker.$17$,
            null, null, null, false, false);
    private PicX FILLER$12 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 48, 12, false, COBFILEIOXMLwalker.$18$,
            null, null, null, false, false);
    private PicX FILLER$13 = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 60, 12, false, COBFILEIOXMLwalker.$19$,
            null, null, null, false, false);
    private PicX ARRAY_BRACKETS = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES, 0, 72, false, null, null, null,
            "ARRAY-BRACKETS", false, false);
    private PicX ARRAY_BRACKET;
    static final PicX $54$;
    static final PicX $67$;
    static final PicX $83$;
    static final PicX $91$;
    static final PicX $90$;
    static final PicX $94$;
    static final PicX $14$;
    static final PicX $127$;
    static final PicX $136$;
    static final PicX $9$;
    static final PicX $80$;
    static final PicX $63$;
    static final PicX $19$;
    static final PicX $65$;
    static final PicX $107$;
    static final PicX $17$;
    static final PicX $57$;
    static final PicX $66$;
    static final PicX $60$;
    static final PicX $92$;
    static final NumericVar $123$;
    static final NumericVar $122$;
    static final PicX $89$;
    static final PicX $124$;
    static final PicX $71$;
    static final PicX $101$;
    static final PicX $44$;
    static final PicX $61$;
    static final NumericVar $11$;
    static final NumericVar $22$;
    static final PicX $132$;
    static final NumericVar $64$;
    static final PicX $95$;
    static final NumericVar $104$;
    static final NumericVar $105$;
    static final NumericVar $106$;
    static final NumericVar $20$;
    static final PicX $38$;
    static final PicX $117$;
    static final NumericVar $142$;
    static final NumericVar $116$;
    static final PicX $68$;
    static final NumericVar $119$;
    static final PicX $141$;
    static final PicX $43$;
    static final PicX $62$;
    static final PicX $69$;
    static final PicX $16$;
    static final PicX $118$;
    static final PicX $88$;
    static final PicX $115$;
    static final PicX $55$;
    static final PicX $144$;
    static final PicX $79$;
    static final PicX $110$;
    static final PicX $15$;
    static final PicX $98$;
    static final PicX $56$;
    static final PicX $134$;
    static final PicX $81$;
    static final PicX $70$;
    static final PicX $151$;
    static final PicX $129$;
    static final PicX $87$;
    static final PicX $121$;
    static final PicX $150$;
    static final PicX $59$;
    static final PicX $82$;
    static final PicX $143$;
    static final PicX $23$;
    static final PicX $58$;
    static final PicX $120$;
    static final PicX $78$;
    static final PicX $96$;
    static final PicX $114$;
    static final PicX $138$;
    static final PicX $97$;
    static final PicX $128$;
    static final PicX $77$;
    static final PicX $146$;
    static final PicX $93$;
    static final PicX $126$;
    static final PicX $130$;
    static final PicX $72$;
    static final PicX $18$;
    static final PicX $100$;

    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
        $37$ = Factory.getFigurativeZero(false);
        $54$ = Factory.getStrLiteral("JDOM Exception while parsing XML. ");
        $67$ = Factory.getStrLiteral("#");
        $83$ = Factory.getStrLiteral("simple_condition");
        $91$ = Factory.getStrLiteral("eq");
        $90$ = Factory.getStrLiteral("<");
        $94$ = Factory.getStrLiteral("!=");
        $14$ = Factory.getStrLiteral("[]");
        $127$ = Factory.getStrLiteral("National");
        $136$ = Factory.getStrLiteral("COMP-6");
        $9$ = Factory.getStrLiteral("java.lang.String");
        $80$ = Factory.getStrLiteral("field");
        $63$ = Factory.getStrLiteral("JString");
        $19$ = Factory.getStrLiteral("[][][][][][]");
        $65$ = Factory.getStrLiteral("(");
        $107$ = Factory.getStrLiteral("Max dimensions for occurs exceeded. Max 6 levels.");
        $17$ = Factory.getStrLiteral("[][][][]");
        $57$ = Factory.getStrLiteral("JLong");
        $66$ = Factory.getStrLiteral(" ");
        $60$ = Factory.getStrLiteral("java.math.BigDecimal");
        $92$ = Factory.getStrLiteral("=");
        $123$ = Factory.getNumLiteral(18L, 2, 0, false);
        $122$ = Factory.getNumLiteral(19L, 2, 0, false);
        $89$ = Factory.getStrLiteral("lt");
        $124$ = Factory.getStrLiteral("9");
        $71$ = Factory.getStrLiteral("or");
        $101$ = Factory.getStrLiteral("\"");
        $44$ = Factory.getStrLiteral("Wrong EFD format");
        $61$ = Factory.getStrLiteral("JBigInt");
        $11$ = Factory.getNumLiteral(0L, 1, 0, false);
        $22$ = Factory.getNumLiteral(1L, 1, 0, false);
        $132$ = Factory.getStrLiteral("COMP-3");
        $64$ = Factory.getNumLiteral(2L, 1, 0, false);
        $95$ = Factory.getStrLiteral("ge");
        $104$ = Factory.getNumLiteral(3L, 1, 0, false);
        $105$ = Factory.getNumLiteral(4L, 1, 0, false);
        $106$ = Factory.getNumLiteral(5L, 1, 0, false);
        $20$ = Factory.getNumLiteral(6L, 1, 0, false);
        $38$ = Factory.getStrLiteral("idx");
        $117$ = Factory.getStrLiteral("-");
        $142$ = Factory.getNumLiteral(8L, 1, 0, false);
        $116$ = Factory.getNumLiteral(60L, 2, 0, false);
        $68$ = Factory.getStrLiteral(")");
        $119$ = Factory.getNumLiteral(61L, 2, 0, false);
        $141$ = Factory.getStrLiteral("COMP-X");
        $43$ = Factory.getStrLiteral("table");
        $62$ = Factory.getStrLiteral("java.math.BigInteger");
        $69$ = Factory.getStrLiteral("and");
        $16$ = Factory.getStrLiteral("[][][]");
        $118$ = Factory.getStrLiteral("_");
        $88$ = Factory.getStrLiteral(">");
        $115$ = Factory.getStrLiteral("abcdefghijklmnopqrstuvwxyz");
        $55$ = Factory.getStrLiteral("I-O Error while parsing XML. ");
        $144$ = Factory.getStrLiteral("COMP");
        $79$ = Factory.getStrLiteral("occurs");
        $110$ = Factory.getStrLiteral("COB__K");
        $15$ = Factory.getStrLiteral("[][]");
        $98$ = Factory.getStrLiteral("<=");
        $56$ = Factory.getStrLiteral("Array");
        $134$ = Factory.getStrLiteral("S");
        $81$ = Factory.getStrLiteral("key");
        $70$ = Factory.getStrLiteral("*");
        $151$ = Factory.getStrLiteral(", ");
        $129$ = Factory.getStrLiteral("X(");
        $87$ = Factory.getStrLiteral("gt");
        $121$ = Factory.getStrLiteral("Alphanum");
        $150$ = Factory.getStrLiteral("sign trailing separate");
        $59$ = Factory.getStrLiteral("JBigDecimal");
        $82$ = Factory.getStrLiteral("condition");
        $143$ = Factory.getStrLiteral("X");
        $23$ = Factory.getFigurativeSpace();
        $58$ = Factory.getStrLiteral("long");
        $120$ = Factory.getStrLiteral("__");
        $78$ = Factory.getStrLiteral("part");
        $96$ = Factory.getStrLiteral(">=");
        $114$ = Factory.getStrLiteral("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        $138$ = Factory.getStrLiteral("COMP-5");
        $97$ = Factory.getStrLiteral("le");
        $128$ = Factory.getStrLiteral("N(");
        $77$ = Factory.getStrLiteral("segment");
        $146$ = Factory.getStrLiteral("COMP-1");
        $93$ = Factory.getStrLiteral("ne");
        $126$ = Factory.getStrLiteral("L");
        $130$ = Factory.getStrLiteral("V9(");
        $72$ = Factory.getStrLiteral("+");
        $18$ = Factory.getStrLiteral("[][][][][]");
        $100$ = Factory.getStrLiteral("'");
    }

    public COBFILEIOXMLwalker() {
        ARRAY_BRACKETS.setAsRedefines();
        ARRAY_BRACKET = Factory.getVarAlphanum(ARRAY_BRACKETS, 0, 12, false, null, new int[]{12}, new int[]{6},
                "ARRAY-BRACKET", false, false);
    }

    @Override
    public int velteraVersion() {
        return 1188;
    }

    @Override
    public int velteraRequired() {
        return 1180;
    }

    public void parse(String s, PicX x) {
        _1 v = new _1();
        v.XML = s;
        v.RESULT_XMLWALKER.link(x);
        try {
            v.methodPerform(1, 4);
        } catch (GobackException e) {}
    }

    public void walk(Element element, ArrayList list, PicX x) {
        _2 v = new _2();
        v.NODE = element;
        v.ALLNODES = list;
        v.RESULT_XMLWALKER.link(x);
        try {
            v.methodPerform(1, 21);
        } catch (GobackException e) {}
    }

    // Sums the sizes of the direct children of the record definition at the given position
    // (recursing into nested groups) and stores any remaining space as its trailing filler size.
    public void findFillers(NumericVar outerLevelPos, PicX result) {
        NumericVar childLevelPos = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null,
                "W-PARENT-LEVEL-POS", false, 9, 0, false, false, false);
        NumericVar childrenSize = Factory.getVarDisplayAcu(Factory.getMem(6), 0, 6, false, null, null, null,
                "W-CHILDREN-SIZE", false, 6, 0, false, false, false);
        NumericVar idx = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null, "W-IDX",
                false, 9, 0, false, false, false);
        NumericVar idxLookup = Factory.getVarDisplayAcu(Factory.getMem(9), 0, 9, false, null, null, null,
                "W-IDX-LOOKUP", false, 9, 0, false, false, false);
        NumericVar level = Factory.getVarDisplayAcu(Factory.getMem(3), 0, 3, false, null, null, null,
                "W-LEVEL", false, 3, 0, false, false, false);
        NumericVar parentSize = Factory.getVarDisplayAcu(Factory.getMem(6), 0, 6, false, null, null, null,
                "W-PARENT-SIZE", false, 6, 0, false, false, false);
        NumericVar parentLevelPos = Factory.getVarDisplayAcu((byte[]) null, 0, 9, false, (NumericVar) null,
                (int[]) null, (int[]) null, "PARENT-LEVEL-POS", false, 9, 0, false, false, false);
        PicX resultStorage = Factory.getVarAlphanum((byte[]) null, 0, 154197, false, (CobolVar) null, (int[]) null,
                (int[]) null, "RESULT-XMLWALKER", false, false);
        NumericVar maxXmlItem = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-XML-ITEM-MAX",
                false, 9, 0, false, false, false);
        Factory.getVarAlphanum(resultStorage, 2075, 359, false, null, new int[]{0}, new int[]{0}, "XML-ITEM", false,
                false).setDynamic(maxXmlItem, 0, false, null);
        NumericVar xmlRecDefCount = Factory.getVarDisplayAcu(resultStorage, 154175, 9, false, null, null, null,
                "XML-REC-DEF-COUNT", false, 9, 0, false, false, false);
        NumericVar maxXmlRecDef = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-XML-REC-DEF-MAX",
                false, 9, 0, false, false, false);
        PicX xmlRecDef = Factory.getVarAlphanum(resultStorage, 154184, 227, false, null, new int[]{0}, new int[]{0},
                "XML-REC-DEF", false, false);
        NumericVar xmlRdLevel = Factory.getVarDisplayAcu(xmlRecDef, 0, 2, false, null, new int[]{0},
                new int[]{0}, "XML-RD-LEVEL", false, 2, 0, false, false, false);
        xmlRdLevel.setInDynamic(null);
        NumericVar xmlRdOccurs = Factory.getVarDisplayAcu(xmlRecDef, 102, 5, false, null, new int[]{0},
                new int[]{0}, "XML-RD-OCCURS", false, 5, 0, false, false, false);
        xmlRdOccurs.setInDynamic(null);
        NumericVar xmlRdOriginalSize = Factory.getVarDisplayAcu(xmlRecDef, 117, 10, false, null, new int[]{0},
                new int[]{0}, "XML-RD-ORIGINAL-SIZE", false, 10, 0, false, false, false);
        xmlRdOriginalSize.setInDynamic(null);
        NumericVar xmlRdPriorFillerSize = Factory.getVarDisplayAcu(xmlRecDef, 137, 10, false, null, new int[]{0},
                new int[]{0}, "XML-RD-PRIOR-FILLER-SIZE", false, 10, 0, true, false, false);
        xmlRdPriorFillerSize.setInDynamic(null);
        NumericVar xmlRdAfterFillerSize = Factory.getVarDisplayAcu(xmlRecDef, 147, 10, false, null, new int[]{0},
                new int[]{0}, "XML-RD-AFTER-FILLER-SIZE", false, 10, 0, true, false, false);
        xmlRdAfterFillerSize.setInDynamic(null);
        NumericVar xmlRdParentItemIdx = Factory.getVarDisplayAcu(xmlRecDef, 158, 9, false, null, new int[]{0},
                new int[]{0}, "XML-RD-PARENT-ITEM-IDX", false, 9, 0, false, false, false);
        xmlRdParentItemIdx.setInDynamic(null);
        xmlRecDef.setDynamic(maxXmlRecDef, 0, false, null);
        NumericVar maxXmlItemOccExp = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null,
                "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false, false, false);
        Factory.getVarAlphanum(resultStorage, 154193, 275, false, null, new int[]{0}, new int[]{0},
                "XML-ITEM-OCC-EXPANDED", false, false).setDynamic(maxXmlItemOccExp, 0, false, null);
        NumericVar maxXmlRecs = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-XML-RECS", false,
                9, 0, false, false, false);
        PicX xmlRecs = Factory.getVarAlphanum(resultStorage, 154197, 133, false, null, new int[]{0}, new int[]{0},
                "XML-RECS", false, false);
        Factory.getVarXAnyLength(xmlRecs, 130, 0, false, null, new int[]{0}, new int[]{0}, "XML-REC-COND-STRING",
                false, false).setInDynamic(null);
        Factory.getVarXAnyLength(xmlRecs, 130, 0, false, null, new int[]{0}, new int[]{0},
                "XML-REC-COND-STRING-AR", false, false).setInDynamic(null);
        NumericVar maxRecConds = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "MAX-REC-CONDS", false,
                9, 0, false, false, false);
        Factory.getVarAlphanum(xmlRecs, 133, 139, false, null, new int[]{0, 0}, new int[]{0, 0},
                "XML-REC-COND-OCC", false, false).setDynamic(maxRecConds, 0, false, null);
        xmlRecs.setDynamic(maxXmlRecs, 0, false, null);
        parentLevelPos.link(outerLevelPos);
        resultStorage.link(result);
        childrenSize.setZero();
        level.set(xmlRdLevel.at((int) parentLevelPos.tolong()).tolong() + COBFILEIOXMLwalker.$106$.theValue.lnUnscValue, 0,
                false, false);
        idx.set(parentLevelPos.tolong() + COBFILEIOXMLwalker.$22$.theValue.lnUnscValue, 0, false, false);
        xmlRdOriginalSize.at((int) parentLevelPos.tolong()).moveTo(parentSize);
        idx.moveTo(idx);
        while (idx.theValue.lnUnscValue <= xmlRecDefCount.tolong()
                && xmlRdLevel.at((int) idx.theValue.lnUnscValue).tolong()
                > xmlRdLevel.at((int) parentLevelPos.tolong()).tolong()) {
            if (xmlRdLevel.at((int) idx.theValue.lnUnscValue).tolong()
                    == level.theValue.lnUnscValue) {
                if (xmlRdOccurs.at((int) idx.theValue.lnUnscValue).tolong() > COBFILEIOXMLwalker.$11$.theValue.lnUnscValue) {
                    childrenSize.set(childrenSize.theValue.lnUnscValue
                            + xmlRdOccurs.at((int) idx.theValue.lnUnscValue).tolong()
                            * xmlRdOriginalSize.at((int) idx.theValue.lnUnscValue).tolong(), 0, false, false);
                } else {
                    childrenSize.addToMe(xmlRdOriginalSize.at((int) idx.theValue.lnUnscValue).tolong());
                }
                childrenSize.addToMe(xmlRdPriorFillerSize.at((int) idx.theValue.lnUnscValue).tolong());
                parentLevelPos.moveTo(xmlRdParentItemIdx.at((int) idx.theValue.lnUnscValue));
            }
            if (idx.theValue.lnUnscValue < xmlRecDefCount.tolong()) {
                idxLookup.set(idx.theValue.lnUnscValue + COBFILEIOXMLwalker.$22$.theValue.lnUnscValue, 0, false, false);
                if (xmlRdLevel.at((int) idxLookup.theValue.lnUnscValue).tolong()
                        > xmlRdLevel.at((int) idx.theValue.lnUnscValue).tolong()) {
                    idx.moveTo(childLevelPos);
                    findFillers(childLevelPos, resultStorage);
                }
            }
            idx.addToMe(1L);
        }
        if (parentSize.theValue.lnUnscValue > childrenSize.theValue.lnUnscValue) {
            xmlRdAfterFillerSize.at((int) parentLevelPos.tolong())
                    .set(parentSize.theValue.lnUnscValue - childrenSize.theValue.lnUnscValue, 0, false, false);
        }
    }
}
